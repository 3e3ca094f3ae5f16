/*
 * Backs the main device settings screen. initViewModel fills the name, id and permission flags for
 * a device id. When the device is online, it also queries the card status to decide whether the
 * storage entry is shown. The other methods run the cloud-support query, reset, reboot and rename
 * through the repository. Results are reported through LiveData, and reset and reboot results are
 * wrapped in Event so each one is consumed only once.
 */
package shix.v365cam.pp.feature.setting;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.schedulers.Schedulers;

import shix.device.BaseDevice;
import shix.device.model.ReplyGetCloudSupportModel;
import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.Event;

public class SettingViewModel extends BaseViewModel {
    public MutableLiveData<ReplyGetCloudSupportModel> getCloudSupport = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> resetResult = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> rebootResult = new MutableLiveData<>();
    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableField<String> deviceP2pId = new ObservableField<>();
    /**
     * True only when the user owns the device and it is online; renaming needs only ownership.
     */
    public ObservableField<Boolean> ownerCanClick = new ObservableField<>();
    public ObservableField<Boolean> canRenameDevice = new ObservableField<>();
    public ObservableField<Boolean> showSD = new ObservableField<>();

    public void initViewModel(String did) {
        BaseDevice device = DeviceRepository.getInstance().getDeviceByDid(did);
        // An unknown did returns early and leaves every field unset.
        if (device == null) {
            return;
        }
        deviceName.set(device.name);
        deviceP2pId.set(did);
        ownerCanClick.set(DeviceRepository.getInstance().isOwner(did) && DeviceRepository.getInstance().isOnline(did));
        canRenameDevice.set(DeviceRepository.getInstance().isOwner(did));
        // Offline devices skip the card query, so showSD keeps its previous value, which is unset
        // at first.
        if (DeviceRepository.getInstance().isOnline(did))
            disposables.add(DeviceRepository.getInstance().getSd()
                    .subscribeOn(Schedulers.io())
                    .subscribe(replyGetSdModel -> {
                        showSD.set(replyGetSdModel.sdstatus != 0);
                    }, throwable -> {
                        showSD.set(false);
                    }));
    }

    public void getCloudSupport() {
        disposables.add(DeviceRepository.getInstance().getCloudSupport()
                .doOnSubscribe(disposable -> {
                    showLoading.postValue(true);
                })
                .subscribe(replyGetCloudSupportModel -> {
                    showLoading.postValue(false);
                    getCloudSupport.postValue(replyGetCloudSupportModel);
                }, (Throwable e) -> {
                    showLoading.postValue(false);
                    CommonUtil.LogD(TAG, "error: " + e.getMessage());
                }));
    }

    public void resetDevice() {
        disposables.add(DeviceRepository.getInstance().controlReset()
                .doOnSubscribe(disposable -> {
                    showLoading.postValue(true);
                })
                .subscribe(baseReplyHeader -> {
                    showLoading.postValue(false);
                    resetResult.postValue(new Event<>(true));
                }, (Throwable e) -> {
                    CommonUtil.LogD(TAG, "error: " + e.getMessage());
                    showLoading.postValue(false);
                    resetResult.postValue(new Event<>(false));
                }));
    }

    public void rebootDevice() {
        // Reboots currentDevice rather than a passed id, so currentDevice must be set before this
        // is called.
        disposables.add(DeviceRepository.getInstance().controlReboot(DeviceRepository.getInstance().currentDevice.did)
                .doOnSubscribe(disposable -> {
                    showLoading.postValue(true);
                })
                .subscribe(baseReplyHeader -> {
                    showLoading.postValue(false);
                    rebootResult.postValue(new Event<>(true));
                }, (Throwable e) -> {
                    CommonUtil.LogD(TAG, "error: " + e.getMessage());
                    showLoading.postValue(false);
                    rebootResult.postValue(new Event<>(false));
                }));
    }

    public void updateCameraName(String cameraName) {
        // Only cameraName comes from the caller; the id, user and pwd are the current device's
        // stored values. The call's result is not observed here.
        DeviceRepository.getInstance().updateDeviceInfo(DeviceRepository.getInstance().currentDevice.did, cameraName,
                DeviceRepository.getInstance().currentDevice.did, DeviceRepository.getInstance().currentDevice.user,
                DeviceRepository.getInstance().currentDevice.pwd);
    }
}
