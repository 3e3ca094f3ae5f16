package shix.v365cam.pp;

import androidx.lifecycle.MutableLiveData;

/**
 * App-wide view model held by CrashApplication and shared by all screens.
 */
public class AppViewModel extends BaseViewModel {
    // 0 asks for the record permissions, 1 for the storage permissions
    public MutableLiveData<Integer> requestPermission = new MutableLiveData<>();
    public boolean haveRecordPermission = false;
    public boolean haveStoragePermission = false;
}
