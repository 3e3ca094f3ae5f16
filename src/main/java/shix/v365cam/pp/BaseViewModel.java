package shix.v365cam.pp;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the screen view models. BaseActivity observes showLoading, showToast and
 * showServerToast; showErr is observed by the screens that post it.
 */
public class BaseViewModel extends ViewModel {
    protected String TAG = getClass().getSimpleName();
    protected CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    // string resource id
    public MutableLiveData<Event<Integer>> showToast = new MutableLiveData<>();
    // string resource id
    public MutableLiveData<Integer> showErr = new MutableLiveData<>();
    // message text from the server
    public MutableLiveData<Event<String>> showServerToast = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        // Running requests are dropped with the screen.
        disposables.clear();
        super.onCleared();
    }
}
