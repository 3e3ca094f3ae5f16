/*
 * Fetches the alarm settings from the shared device repository as soon as it is constructed, and
 * sends changed settings back the same way. showLoading, showErr and disposables come from
 * BaseViewModel. Every subscription is added to disposables and posts showLoading false on both
 * success and error.
 */
package shix.v365cam.pp.feature.setting;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.elneren.shixipc.R;

import shix.device.model.ReplyGetAlarmModel;
import shix.repository.DeviceRepository;
import shix.v365cam.pp.BaseViewModel;

public class SettingAlarmViewModel extends BaseViewModel{
    public MutableLiveData<ReplyGetAlarmModel> getAlarmModel = new MutableLiveData<>();

    /**
     * Set to true only after a successful load, and nothing here sets it back.
     */
    public ObservableField<Boolean> clickable = new ObservableField<>();

    public SettingAlarmViewModel() {
        super();
        showLoading.postValue(true);
        disposables.add(DeviceRepository.getInstance().getAlarm().subscribe(model -> {
            getAlarmModel.postValue(model);
            showLoading.postValue(false);
            clickable.set(true);
        },throwable -> {
            // A failed load posts the string id as the error and leaves getAlarmModel with no
            // value.
            showErr.postValue(R.string.get_settings_failed);
            showLoading.postValue(false);
        }));
    }

    public void setAlarm(int pirenable, int pirsensitive, int pirvideo,
                         int pirvideotime, int pirDelayTime, int pirPush, int AalarmInterval, int pirCloudUpCount) {
        showLoading.postValue(true);
        // A successful write only hides the loading state; getAlarmModel is not refreshed, so the
        // screen keeps its own field values.
        disposables.add(DeviceRepository.getInstance().setAlarm(pirenable, pirsensitive, pirvideo, pirvideotime, pirDelayTime, pirPush, AalarmInterval, pirCloudUpCount).subscribe(header -> {
            showLoading.postValue(false);
        },throwable -> {
            showLoading.postValue(false);
            showErr.postValue(R.string.get_settings_failed);
        }));
    }

}
