/*
 * Fetches share records in one request and splits the response into two LiveData streams: myShared
 * goes to shareList and sharedToMe goes to beSharedList, each wrapped in an Event. showLoading is
 * raised on subscribe and cleared on both success and error. On error neither list is posted, so
 * observers keep their previous data.
 */
package shix.v365cam.pp.feature.about;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import shix.http.model.response.ShareDeviceModel;
import shix.repository.HttpRepository;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.Event;

public class ShareDevListViewModel extends BaseViewModel {
    public MutableLiveData<Event<List<ShareDeviceModel>>> shareList = new MutableLiveData<>();
    public MutableLiveData<Event<List<ShareDeviceModel>>> beSharedList = new MutableLiveData<>();

    public void getShareList() {
        // The subscription is added to disposables, so the base view model holds it.
        disposables.add(HttpRepository.getInstance().getShareList().doOnSubscribe(disposable -> {
            showLoading.postValue(true);
        }).subscribe(response -> {
            shareList.postValue(new Event<>(response.myShared));
            beSharedList.postValue(new Event<>(response.sharedToMe));
            showLoading.postValue(false);
        }, error -> {
            showLoading.postValue(false);
        }));
    }
}
