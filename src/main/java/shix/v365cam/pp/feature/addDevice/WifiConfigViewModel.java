/*
 * Supplies a progress counter as LiveData events and a shortcut to refresh the device list through
 * DeviceRepository. The counter's subscription is kept both in disposable and in disposables.
 */
package shix.v365cam.pp.feature.addDevice;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.Event;

public class WifiConfigViewModel extends BaseViewModel {

    public Disposable disposable;

    public MutableLiveData<Event<Long>> configNetworkProgress = new MutableLiveData<>();


    public void startCounterDown() {
        // Emits 0 through 100, the first at once and then one per second, on the computation
        // scheduler, so postValue is needed. A second call overwrites disposable, so
        // stopCounterDown reaches only the newer subscription.
        disposable = Observable.intervalRange(0, 101, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(integer -> configNetworkProgress.postValue(new Event<>(integer)), throwable -> {
                    CommonUtil.LogD(TAG, throwable.getMessage());
                });
        disposables.add(disposable);
    }

    public void stopCounterDown() {
        disposables.remove(disposable);
    }

    public void refreshDevice() {
        DeviceRepository.getInstance().refreshDevices();
    }
}
