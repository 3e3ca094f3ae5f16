/*
 * Shows and changes a camera's settings (time zone, image flip and firmware version) and shows the
 * progress of a firmware upgrade. The activity wires the layout binding to SettingDeviceViewModel,
 * whose requests start when it is created, and reacts to its LiveData: the loaded hour picks a
 * time zone label, the params set the flip switch and version text, and setup results become
 * toasts. User actions on the flip switch and the time zone picker call view-model methods, which
 * talk to the device through DeviceRepository. It also watches the shared device status and OTA
 * progress streams, and returns to the main screen when the current device goes offline.
 */
package shix.v365cam.pp.feature.setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivitySettingDeviceBinding;

import java.util.Arrays;
import java.util.List;

import shix.device.model.ReplyCheckOtaModel;
import shix.device.model.ReplyGetParamsModel;
import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.view.MiddleLoadingNumberDialog;
import shix.view.SwitchView;

public class SettingDeviceActivity extends BaseActivity<SettingDeviceViewModel, ActivitySettingDeviceBinding> implements View.OnClickListener {

    /**
     * Assigned in onCreate after super.onCreate; the observers that use them run only once the
     * activity is started, and by then both are set.
     */
    private TextView tvUtc, tvOtaVersion;
    // The camera's timeZone (whole hours from UTC, half-hour zones the hour below) of each entry of
    // the time zone picker, in its order
    private static final List<Integer> UTC_HOURS = Arrays.asList(-11, -10, -9, -8, -7, -6, -5, -4, -4, -3, -2, -1,
            0, 1, 2, 3, 3, 4, 4, 5, 5, 6, 7, 8, 9, 9, 10, 11, 12);

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting_device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setVm(mViewModel);
        mBinding.setAct(this);
        // Copies the camera id from the intent into the view model; the view model's constructor
        // requests have already started by now and use DeviceRepository's current device rather
        // than this id.
        getDataFromOther();

        findViewById(R.id.ivBack).setOnClickListener(this);
        tvUtc = findViewById(R.id.tvUtc);
        tvOtaVersion = findViewById(R.id.tvOtaVersion);

        // Created once here and shared by the upgrade observers: shown at 0 when an upgrade
        // starts, then advanced and closed by OTA progress events.
        progress = new MiddleLoadingNumberDialog(SettingDeviceActivity.this);
        setListener();
    }


    private void setListener() {
        // The switch is moved to the requested position before the request is sent; the request's
        // outcome comes back only as a toast through setupResult and never moves the switch.
        mBinding.svRotMir.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.setOpened(true);
                showLoadingDialog();
                // Turning on asks for both flips, which matches the rotmir value 3 that
                // getParamResult shows as on.
                mViewModel.horizontalVerticalFlipDevice();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                showLoadingDialog();
                // Turning off resets the video orientation instead of undoing one flip.
                mViewModel.resetVideoOriDevice();
            }
        });
        tvUtc.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    /**
     * Labels follow UTC_HOURS index for index (29 entries each), so a picker position maps to an
     * hour through UTC_HOURS.get. The start position is the first entry whose hour equals utcPos:
     * for utcPos 8, indexOf gives 23, the Beijing entry; for a repeated hour such as -4, entry 7
     * is chosen, not entry 8.
     */
    public void showSelectDateTime() {
        List<String> utcList = Arrays.asList(getString(R.string.date_middle_island),
                getString(R.string.date_hawaii), getString(R.string.date_alaska),
                getString(R.string.date_pacific_time), getString(R.string.date_mountain_time),
                getString(R.string.date_middle_part_time), getString(R.string.date_eastern_time),
                getString(R.string.date_ocean_time), getString(R.string.date_newfoundland),
                getString(R.string.date_brasilia), getString(R.string.date_center_ocean),
                getString(R.string.date_cape_verde_island), getString(R.string.date_greenwich),
                getString(R.string.date_brussels), getString(R.string.date_athens),
                getString(R.string.date_nairobi), getString(R.string.date_teheran),
                getString(R.string.date_baku), getString(R.string.date_kebuer),
                getString(R.string.date_islamabad), getString(R.string.date_calcutta),
                getString(R.string.date_alamotu), getString(R.string.date_bangkok),
                getString(R.string.date_beijing), getString(R.string.date_seoul),
                getString(R.string.date_darwin), getString(R.string.date_guam),
                getString(R.string.date_suolumen), getString(R.string.date_auckland));
        initOptionsPickerView(utcList, UTC_HOURS.indexOf(mViewModel.utcPos));
    }

    /**
     * Builds the picker with utcPos as its starting position; on confirm, the lambda receives the
     * chosen index as utcPos1 and sends the new zone to the camera.
     */
    private void initOptionsPickerView(List<String> utcList, int utcPos) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (utcPos1, option2, option3, v) -> {
            showLoadingDialog();
            // The label comes from the picked entry itself, so a half-hour zone such as entry 16
            // shows its own name here, although only its hour, 3, is stored.
            tvUtc.setText(utcList.get(utcPos1));
            // The picked entry's hour offset (UTC_HOURS) is stored as both utcPos and
            // dateModel.timeZone.
            mViewModel.utcPos = UTC_HOURS.get(utcPos1);
            mViewModel.dateModel.timeZone = mViewModel.utcPos;
            // The outcome returns through setupResult as a toast; tvUtc keeps the new label
            // whether or not the request succeeds.
            mViewModel.setDeviceDateTime();
        }).setCancelText(getString(R.string.cancel)).setSelectOptions(utcPos).setCancelColor(getResources().getColor(R.color.color_black)).setSubmitText(getString(R.string.sure)).setSubmitColor(getResources().getColor(R.color.color_black)).setContentTextSize(20).setTextColorCenter(getResources().getColor(R.color.color_main)).setLineSpacingMultiplier(1.8f).setDividerColor(getResources().getColor(R.color.color_n_status_offline)).build();
        pvOptions.setPicker(utcList);
        pvOptions.show();
    }


    private void getDataFromOther() {
        Intent it = getIntent();
        // May be null when the intent lacks the extra; this id is used only to build the isExistTf
        // preference key.
        mViewModel.strDID = it.getStringExtra("cameraid");
    }

    @Override
    public void initObserve() {
        // Reacts only to a status change whose device string contains the current device's id; any
        // status other than online sends the user back to NUIMainActivity, and
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities stacked above an existing instance of it.
        DeviceRepository.getInstance().deviceStatusChanged.observe(this, event -> {
            Pair<String, Integer> pair = event.getContentIfNotHandled();
            if (pair == null) {
                return;
            }
            if (pair.first.contains(DeviceRepository.getInstance().currentDevice.did)) {//当前查看设备状态变更
                // 2 = online
                if (pair.second != 2) {
                    showToast(getString(R.string.device_status_offline));
                    //状态变更为非在线
                    //退出到设备列表界面
                    Intent intent = new Intent(this, NUIMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        // Sets the label from the hour the camera reported; each hour maps to the first picker
        // entry with that offset (-4 shows the ocean time label, 3 shows Nairobi), and an hour
        // outside -11..12 leaves the text unchanged. Only successful loads are posted, so a failed
        // read keeps the old text.
        mViewModel.getDateTime.observe(SettingDeviceActivity.this, pair -> {
            Pair<Boolean, Integer> content = pair.getContentIfNotHandled();
            if (content != null && content.first) {
                switch (content.second) {
                    case -11: {
                        tvUtc.setText(R.string.date_middle_island);
                        break;
                    }
                    case -10: {
                        tvUtc.setText(R.string.date_hawaii);
                        break;
                    }
                    case -9: {
                        tvUtc.setText(R.string.date_alaska);
                        break;
                    }
                    case -8: {
                        tvUtc.setText(R.string.date_pacific_time);
                        break;
                    }
                    case -7: {
                        tvUtc.setText(R.string.date_mountain_time);
                        break;
                    }
                    case -6: {
                        tvUtc.setText(R.string.date_middle_part_time);
                        break;
                    }
                    case -5: {
                        tvUtc.setText(R.string.date_eastern_time);
                        break;
                    }
                    case -4: {
                        tvUtc.setText(R.string.date_ocean_time);
                        break;
                    }
                    case -3: {
                        tvUtc.setText(R.string.date_brasilia);
                        break;
                    }
                    case -2: {
                        tvUtc.setText(R.string.date_center_ocean);
                        break;
                    }
                    case -1: {
                        tvUtc.setText(R.string.date_cape_verde_island);
                        break;
                    }
                    case 0: {
                        tvUtc.setText(R.string.date_greenwich);
                        break;
                    }

                    case 1: {
                        tvUtc.setText(R.string.date_brussels);
                        break;
                    }
                    case 2: {
                        tvUtc.setText(R.string.date_athens);
                        break;
                    }
                    case 3: {
                        tvUtc.setText(R.string.date_nairobi);
                        break;
                    }

                    case 4: {
                        tvUtc.setText(R.string.date_baku);
                        break;
                    }
                    case 5: {
                        tvUtc.setText(R.string.date_islamabad);
                        break;
                    }
                    case 6: {
                        tvUtc.setText(R.string.date_alamotu);
                        break;
                    }

                    case 7: {
                        tvUtc.setText(R.string.date_bangkok);
                        break;
                    }
                    case 8: {
                        tvUtc.setText(R.string.date_beijing);
                        break;
                    }
                    case 9: {
                        tvUtc.setText(R.string.date_seoul);
                        break;
                    }
                    case 10: {
                        tvUtc.setText(R.string.date_guam);
                        break;
                    }

                    case 11: {
                        tvUtc.setText(R.string.date_suolumen);
                        break;
                    }
                    case 12: {
                        tvUtc.setText(R.string.date_auckland);
                        break;
                    }
                }
            }
        });
        // Not wrapped in an Event, so LiveData hands the last value again to a new observer, for
        // example after the activity is recreated. The TF card flag is saved under the camera id
        // followed by "isExistTf".
        mViewModel.getCloudSupport.observe(SettingDeviceActivity.this, pair -> {
            mViewModel.fwVer = pair.second.fwVer;//固件版本代码
            mViewModel.fwVer4G = pair.second.fwVer4G;//固件版本代码 4G
            mViewModel.supportNewUp = pair.second.supportNewUp;//新升级方式
            mViewModel.productName = pair.second.productName;//产品名称
            mViewModel.productName4G = pair.second.productName4G;//产品名称 4G

            int isExistTf = pair.second.isExistTf;
            CommonUtil.SaveCommonShare(SettingDeviceActivity.this, mViewModel.strDID + "isExistTf", null, isExistTf);
            // Only the new upgrade scheme writes the version text: one line such as name-12, or a
            // second line such as name4G-7 when a 4G product name is present.
            if (mViewModel.supportNewUp == 1) {
                //需要使用新的升级方式
                tvOtaVersion.setText(mViewModel.productName + "-" + mViewModel.fwVer);
                if (mViewModel.productName4G != null) {
                    tvOtaVersion.setText(mViewModel.productName + "-" + mViewModel.fwVer + "\n" + mViewModel.productName4G + "-" + mViewModel.fwVer4G);
                }
            }
        });
        // Also a plain Pair, so the last toast repeats for a new observer; second holds the string
        // resource to show.
        mViewModel.setupResult.observe(SettingDeviceActivity.this, pair -> {
            showToast(pair.second);
        });
        // The posted version string is checked only for null; any upgrade start opens the progress
        // dialog at zero.
        mViewModel.upgradeResult.observe(SettingDeviceActivity.this, event -> {
            String model = event.getContentIfNotHandled();
            if (model != null) {
                progress.show();
                progress.setSleepProgress(0);
            }
        });
        // Also writes sysver into tvOtaVersion, so whichever of this and getCloudSupport is
        // delivered last decides the version text.
        mViewModel.getParamResult.observe(SettingDeviceActivity.this, event -> {
            ReplyGetParamsModel model = event.getContentIfNotHandled();
            if (model != null) {
                // rotmir 3, both flips, shows the switch as on.
                mBinding.svRotMir.setOpened((model.rotmir == 3));
                tvOtaVersion.setText(model.sysver);
            }
        });
        // Only events that carry both sizes update the dialog; type 1 and type -1 end the upgrade
        // and close the dialog, and any other type keeps it open.
        DeviceRepository.getInstance().checkOtaProgress.observe(this, event -> {
            ReplyCheckOtaModel model = event.getContentIfNotHandled();
            if (model != null && model.now_size != null && model.all_size != null) {
                float progress1 = (float) model.now_size / (float) model.all_size;
                CommonUtil.LogD(TAG, "current size: " + model.now_size + " total size: " + model.all_size + " progress: " + progress1);
                progress.setProgress(progress1 * 100f * 4);
                if (model.type == 1) {
                    //升级完成
                    CommonUtil.LogD(TAG, "model.now_size == model.all_size");
                    progress.cancel();
                    showToast(R.string.upgrade_success);
                } else if (model.type == -1) {
                    //升级失败
                    progress.cancel();
                    showToast(R.string.upgrade_failed);
                }
            }
        });
    }

    MiddleLoadingNumberDialog progress;
}
