/*
 * Loads and changes a camera's date/time and image orientation, and checks for firmware upgrades,
 * reporting through LiveData and observable fields that the settings screen watches. The
 * constructor starts two device reads at once, one for date/time and one for all params, and keeps
 * the shared loading flag on until both have ended, whether they succeed or fail. Each setting
 * method shows loading, sends its request through DeviceRepository and ends in settingResult,
 * which posts a toast resource and hides loading. getOtaInfo asks the HTTP service for the latest
 * firmware and starts an upgrade only when shouldUpgrade finds a newer version.
 */
package shix.v365cam.pp.feature.setting;

import android.util.Pair;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.elneren.shixipc.R;

import java.util.concurrent.atomic.AtomicInteger;

import shix.device.model.ReplyGetCloudSupportModel;
import shix.device.model.ReplyGetDateTimeModel;
import shix.device.model.ReplyGetParamsModel;
import shix.http.ApiException;
import shix.repository.DeviceRepository;
import shix.repository.HttpRepository;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.Event;

public class SettingDeviceViewModel extends BaseViewModel {
    /**
     * Both flags turn true only after the matching constructor read succeeds, and false when it
     * fails.
     */
    public ObservableField<Boolean> canSettingDateTime = new ObservableField<>(false);
    public ObservableField<Boolean> canSettingRotMir = new ObservableField<>(false);
    public MutableLiveData<Event<Pair<Boolean, Integer>>> getDateTime = new MutableLiveData<>();
    public MutableLiveData<Pair<String, ReplyGetCloudSupportModel>> getCloudSupport = new MutableLiveData<>();
    public MutableLiveData<Event<ReplyGetParamsModel>> getParamResult = new MutableLiveData<>();
    public MutableLiveData<Pair<Boolean, Integer>> setupResult = new MutableLiveData<>();
    public MutableLiveData<Event<String>> upgradeResult = new MutableLiveData<>();
    /**
     * Holds the camera's hour offset, not a picker index; it is set from the loaded timeZone and
     * overwritten by the picker.
     */
    public int utcPos;
    public int supportNewUp;
    public String productName;//产品名称
    public int fwVer;
    public String productName4G;//产品名称
    public int fwVer4G;
    public String strDID;
    /**
     * Null until the date/time read succeeds; it is then kept as the base of every later
     * setDateTime request.
     */
    public ReplyGetDateTimeModel dateModel;

    /**
     * Counts finished constructor requests; doFinally runs on success, error and disposal, so each
     * of the two reads counts once.
     */
    private AtomicInteger completedRequests = new AtomicInteger(0);
    private final int TOTAL_REQUESTS = 2;

    public SettingDeviceViewModel() {
        super();
        showLoading.postValue(true);
        disposables.add(DeviceRepository.getInstance().getDateTime()
                        .doFinally(this::checkAllRequestsCompleted)
                .subscribe(model -> {
                    dateModel = model;
                    utcPos = model.timeZone;
                    getDateTime.postValue(new Event<>(new Pair<>(true, model.timeZone)));
                    canSettingDateTime.set(true);
                }, throwable -> {
                    canSettingDateTime.set(false);
                    showErr.postValue(R.string.get_date_time_failed);
                }));
        disposables.add(DeviceRepository.getInstance().getAllParams()
                        .doFinally(this::checkAllRequestsCompleted)
                .subscribe(model -> {
                    canSettingRotMir.set(true);
                    getParamResult.postValue(new Event<>(model));
                }, throwable -> {
                    canSettingRotMir.set(false);
                    showErr.postValue(R.string.get_rotmir_failed);
                }));
    }

    private void checkAllRequestsCompleted() {
        // The counter is never reset, so loading is hidden once, when the second read ends.
        if (completedRequests.incrementAndGet() >= TOTAL_REQUESTS) {
            showLoading.postValue(false);
        }
    }

    public void resetVideoOriDevice() {
        // After the change, all params are read again; that result is dropped, and only the
        // success or failure of the whole chain reaches settingResult, so a failed re-read also
        // reports failure.
        disposables.add(DeviceRepository.getInstance().resetVideoOri()
                .doOnSubscribe(d -> showLoading.postValue(true))
                .flatMap(header -> DeviceRepository.getInstance().getAllParams())
                .subscribe(model -> settingResult(true), throwable -> settingResult(false)));
    }

    public void horizontalVerticalFlipDevice() {
        // Same chain as resetVideoOriDevice, but with the flip request first.
        disposables.add(DeviceRepository.getInstance().horizontalVerticalFlip()
                .doOnSubscribe(d -> showLoading.postValue(true))
                .flatMap(header -> DeviceRepository.getInstance().getAllParams())
                .subscribe(model -> settingResult(true), throwable -> settingResult(false)));
    }

    public void setDeviceDateTime() {
        // Sends dateModel as loaded, with timeZone replaced by the picked offset; dateModel must be
        // non-null.
        disposables.add(DeviceRepository.getInstance().setDateTime(
                        dateModel.ntpSwitch, dateModel.dstSwitch, dateModel.timeZone, dateModel.time, dateModel.ntpServer)
                .doOnSubscribe(d -> showLoading.postValue(true))
                .subscribe(model -> settingResult(true), throwable -> settingResult(false)));
    }

    /**
     * Both branches hide loading; only the toast resource differs.
     */
    void settingResult(Boolean result) {
        if (result) {
            setupResult.postValue(new Pair<>(true, R.string.setting_succeed));
            showLoading.postValue(false);
        } else {
            setupResult.postValue(new Pair<>(false, R.string.setting_failed));
            showLoading.postValue(false);
        }
    }

    public void getOtaInfo() {
        // Read from the current device's cached params before the request; a missing name or
        // version skips the check without any message.
        final String currProjectName = DeviceRepository.getInstance().currentDevice.paramsModel.deviceName;
        final String currDevSysVer = DeviceRepository.getInstance().currentDevice.paramsModel.sysver;
		if (currProjectName == null || currDevSysVer == null) {
			return;
		}
        disposables.add(HttpRepository.getInstance().getOtaInfo(
                        DeviceRepository.getInstance().currentDevice.did,
                        DeviceRepository.getInstance().currentDevice.paramsModel.deviceName)
                .subscribe(
                        model -> {
                            // A substring match on the project name and a higher server version decide the upgrade.
                            if (currProjectName.contains(model.projectName)
                                    && shouldUpgrade(currDevSysVer, model.version)) {
                                DeviceRepository.getInstance().checkOta("", model.downloadUrl, 1);
                                // The version is posted only to open the progress dialog; progress
                                // itself then arrives through DeviceRepository's checkOtaProgress.
                                upgradeResult.postValue(new Event<>(model.version));
                            } else {
                                showToast.postValue(new Event<>(R.string.current_firmware_is_newest));
                            }
                        },
                        error -> showToast.postValue(new Event<>(((ApiException) error).getStringRes()))
                ));
    }

    /**
     * Compares two "prefix V_ version" strings; true only when the prefixes match
     * and the second version is higher than the first.
     */
    boolean shouldUpgrade(String oldProjectAndVer, String newProjectAndVer) {
        // Example: "X_V_1.2" and "X_V_1.10" split into the prefix "X_" and the versions "1.2" and
        // "1.10"; the parts compare 1 = 1, then 2 < 10, so the result is true.
        String baselineStr = "V_";
        String[] oldProjectSplits = oldProjectAndVer.split(baselineStr, 2);
        if (oldProjectSplits.length != 2) return false;
        String[] newProjectSplits = newProjectAndVer.split(baselineStr, 2);
        if (newProjectSplits.length != 2) return false;
        if (!oldProjectSplits[0].equals(newProjectSplits[0])) return false;

        String verS1 = oldProjectSplits[1];
        String verS2 = newProjectSplits[1];

        // 分割版本号为数字组
        String[] v1Parts = verS1.split("\\.");
        String[] v2Parts = verS2.split("\\.");

        // 找出较长的版本号长度
        int maxLength = Math.max(v1Parts.length, v2Parts.length);

        // 比较每个部分
        for (int i = 0; i < maxLength; i++) {
            // A missing part counts as 0, so "1.2" and "1.2.0" are equal and give false; a
            // non-numeric part makes parseInt throw NumberFormatException.
            int part1 = i < v1Parts.length ? Integer.parseInt(v1Parts[i]) : 0;
            int part2 = i < v2Parts.length ? Integer.parseInt(v2Parts[i]) : 0;

            if (part2 > part1) {
                return true;  // version2较高
            } else if (part2 < part1) {
                return false; // version1较高
            }
        }
        return false; // 两个版本号相等
    }
}
