/*
 * Reads, scans and sets a device's Wi-Fi configuration through the repository. getDeviceWifi posts
 * the reply wrapped in Event so it is handled once. setDeviceWifi posts the current time on
 * success as a completion signal. Errors are only logged, so observers get nothing when a call
 * fails.
 */
package shix.v365cam.pp.feature.setting;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import shix.device.model.ReplyGetWifiModel;
import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.Event;

public class SettingWifiViewModel extends BaseViewModel {
    public MutableLiveData<Event<ReplyGetWifiModel>> getWifi = new MutableLiveData<>();
    public MutableLiveData<Long> setWifi = new MutableLiveData<>();

    public void setDeviceWifi(String wifiName, String password) {
        disposables.add(DeviceRepository.getInstance().setWifi(wifiName, password)
                .subscribe(replyModel -> {
                    // The posted value is the success time in milliseconds, not data from the
                    // reply.
                    setWifi.postValue(new Date().getTime());
                }, (Throwable e) -> {
                    CommonUtil.LogD(TAG, "error: " + e.getMessage());
                }));
    }

    public void scanDeviceWifi() {
        // Starts a scan without subscribing or reporting a result from here.
        DeviceRepository.getInstance().scanWifi();
    }

    public void getDeviceWifi() {
        disposables.add(DeviceRepository.getInstance().getWifi()
                .subscribe(replyModel -> {
                    getWifi.postValue(new Event<>(replyModel));
                }, (Throwable e) -> {
                    CommonUtil.LogD(TAG, "error: " + e.getMessage());
                }));
    }
}
