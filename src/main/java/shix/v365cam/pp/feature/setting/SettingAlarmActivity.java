/*
 * An alarm (PIR motion detection) settings screen that keeps the whole alarm configuration in its
 * own fields and sends all of it on every change. The view model's loaded model fills the fields
 * and labels, and missing values get defaults. The switch and the two bottom-sheet pickers each
 * change one field and then call setAlarm, which reads the switch state and passes all eight
 * values to the view model. A change made before the model arrives sends the fields' starting
 * values, for example pirsensitive 1 and pirDelayTime 0.
 */
package shix.v365cam.pp.feature.setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivitySettingAlarmBinding;

import java.util.Arrays;
import java.util.List;

import shix.repository.DeviceRepository;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.view.BottomSheetDialog;
import shix.view.SwitchView;

public class SettingAlarmActivity extends BaseActivity<SettingAlarmViewModel, ActivitySettingAlarmBinding> {
    /**
     * Labels for low, medium and high; selectPirsensitive maps their positions 0, 1 and 2 to
     * sensitivity 1, 2 and 3.
     */
    List<String> options;
    /**
     * The same three labels; selectPirDelayTime maps their positions to delays of 60, 180 and 300.
     */
    List<String> pirDelayTimeOptions;
    int pirenable;
    /**
     * Starts at 1 before any load, and the loaded model replaces it, using 2 when the value is
     * missing.
     */
    int pirsensitive = 1;
    int pirvideo;
    int pirvideotime;
    int pirDelayTime;
    int pirPush;
    int AalarmInterval;
    int pirCloudUpCount;
    /**
     * Holds the open picker so its selection callback can dismiss it; each picker call replaces
     * it.
     */
    BottomSheetDialog bottomSheetDialog;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting_alarm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setVm(mViewModel);
        mBinding.setAct(this);

        options = Arrays.asList(getString(R.string.alarm_setting_5_L), getString(R.string.alarm_setting_5_M), getString(R.string.alarm_setting_5_h));//灵敏度选项
        pirDelayTimeOptions = Arrays.asList(getString(R.string.alarm_setting_5_L), getString(R.string.alarm_setting_5_M), getString(R.string.alarm_setting_5_h));//报警间隔选项
        setListener();
    }

    public void setListener() {
        mBinding.svMoveDetect.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The listener sets the new state before calling setAlarm, because setAlarm reads
                // isOpened() to compute pirenable.
                view.setOpened(true);
                setAlarm();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                setAlarm();
            }
        });

    }

    public void setAlarm() {
        // 1 when the switch is on, 0 when off; the other seven values are whatever the fields hold
        // from the last load or picker choice.
        pirenable = mBinding.svMoveDetect.isOpened() ?1:0;
        mViewModel.setAlarm(pirenable,pirsensitive,pirvideo,pirvideotime,pirDelayTime,pirPush,AalarmInterval,pirCloudUpCount);
    }

    public void backAction() {
        finish();
    }

    @Override
    public void initObserve() {
        DeviceRepository.getInstance().deviceStatusChanged.observe(this, pair -> {
            Pair<String, Integer> pairData = pair.getContentIfNotHandled();
            if(pairData == null){
                return;
            }
            if(!pairData.first.contains(DeviceRepository.getInstance().currentDevice.did)){
                return;
            }
            // 2 is the online status; anything else counts as offline
            if (pairData.second != 2) {
                showToast(getString(R.string.device_status_offline));
            }else {
                return;
            }
            Intent intent = new Intent(this, NUIMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

        mViewModel.getAlarmModel.observe(this, getAlarmModel -> {
            // Each null value in the reply gets a default: 0 for most fields, 2 for sensitivity
            // and 180 for the delay.
            pirenable = getAlarmModel.pirenable==null ? 0:getAlarmModel.pirenable;
            pirsensitive = getAlarmModel.pirsensitive==null?2:getAlarmModel.pirsensitive;
            pirvideo = getAlarmModel.pirvideo==null?0:getAlarmModel.pirvideo;
            pirvideotime = getAlarmModel.pirvideotime==null?0:getAlarmModel.pirvideotime;
            pirDelayTime = getAlarmModel.pirDelayTime==null?180:getAlarmModel.pirDelayTime;

            // default sits above case 180, so any delay other than 60 or 300 is labelled medium; a
            // delay of 120 shows medium, but the field keeps 120.
            switch (pirDelayTime){
                default:
                case 180:
                    mBinding.tvPirDelayTime.setText(R.string.alarm_setting_5_M);
                    break;
                case 60:
                    mBinding.tvPirDelayTime.setText(R.string.alarm_setting_5_L);
                    break;
                case 300:
                    mBinding.tvPirDelayTime.setText(R.string.alarm_setting_5_h);
                    break;
            }

            pirPush = getAlarmModel.pirPush==null?0:getAlarmModel.pirPush;
            AalarmInterval = getAlarmModel.AalarmInterval==null?0:getAlarmModel.AalarmInterval;
            pirCloudUpCount = getAlarmModel.pirCloudUpCount==null?0:getAlarmModel.pirCloudUpCount;

            // Unknown sensitivities also fall to medium, and here the field is rewritten too, so a
            // loaded 7 becomes 2 and the next setAlarm sends 2.
            switch (pirsensitive){
                default:
                case 2:
                    mBinding.tvPirsensitive.setText(R.string.alarm_setting_5_M);
                    pirsensitive=2;
                    break;
                case 1:
                    mBinding.tvPirsensitive.setText(R.string.alarm_setting_5_L);
                    pirsensitive =1;
                    break;
                case 3:
                    mBinding.tvPirsensitive.setText(R.string.alarm_setting_5_h);
                    pirsensitive =3;
                    break;
            }
            mBinding.svMoveDetect.setOpened(pirenable==1);
        });

        // Errors the view model posts, from a failed load or save, appear as a toast of that
        // string id.
        mViewModel.showErr.observe(this, strId -> showToast(strId));
    }

    public void selectPirsensitive() {
        bottomSheetDialog = new BottomSheetDialog(options, (position, text) -> {
            mBinding.tvPirsensitive.setText(text);
            // Positions follow the order of the options list, so low, medium and high become 1, 2
            // and 3, and any other position leaves pirsensitive unchanged.
            switch (position){
                case 0:
                    pirsensitive = 1;
                    break;
                case 1:
                    pirsensitive = 2;
                    break;
                case 2:
                    pirsensitive = 3;
                    break;
            }
            // The dialog closes, then the new value is sent right away along with all the other
            // current fields.
            bottomSheetDialog.dismiss();
            setAlarm();
        });
        bottomSheetDialog.show(getSupportFragmentManager(), "BottomSheetDialog");
    }

    public void selectPirDelayTime() {
        bottomSheetDialog = new BottomSheetDialog(pirDelayTimeOptions, (position, text) -> {
            mBinding.tvPirDelayTime.setText(text);

            // Positions 0, 1 and 2 become 60, 180 and 300, the same values the load switch
            // recognises.
            switch (position){
                case 0:
                    pirDelayTime = 60;
                    break;
                case 1:
                    pirDelayTime = 180;
                    break;
                case 2:
                    pirDelayTime = 300;
                    break;
            }

            bottomSheetDialog.dismiss();
            setAlarm();
        });
        bottomSheetDialog.show(getSupportFragmentManager(), "BottomSheetDialog");
    }

}
