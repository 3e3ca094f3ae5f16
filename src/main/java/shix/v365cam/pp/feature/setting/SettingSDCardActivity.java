/*
 * Shows and edits a camera's storage card and recording settings. onCreate builds the duration and
 * mode option lists and reads the device id from the intent. It then reads a cached card flag
 * keyed by that id and wires the switch listeners. initObserve turns the view model's LiveData
 * results into the card status text, the usage bar and the recording controls, and sends the user
 * back to the main screen if the device goes offline. Every user change, whether a switch toggle
 * or a bottom-sheet pick, goes through setParams, which sends the whole parameter set built from
 * the current screen state.
 */
package shix.v365cam.pp.feature.setting;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivitySettingSdcardBinding;

import java.util.Arrays;
import java.util.List;

import shix.device.model.ReplyGetSdModel;
import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.view.BottomSheetDialog;
import shix.view.Effectstype;
import shix.view.LoadingDialog;
import shix.view.NiftyDialogBuilder;
import shix.view.SwitchView;

public class SettingSDCardActivity extends BaseActivity<SettingSDCardViewModel, ActivitySettingSdcardBinding> {
    private String strDID;
    BottomSheetDialog bottomSheetDialog;
    private TextView tvSdNumber;
    private TextView tvSdState;
    private ProgressBar progressSd;
    private LinearLayout llSdFormat;
    /**
     * Percentage of the card in use, computed as 100 minus the free percentage; it drives both the
     * bar's progress and its colour.
     */
    private int sdNumber = 0;
    /**
     * Cached flag read from shared preferences under the key strDID + "isExistTf", with 3 as the
     * default. Only the value 1 matters below: it makes the usage line show even when the reported
     * total is 0.
     */
    private int isExistTf;
    /**
     * Order matters: list positions 0, 1 and 2 map to 180, 300 and 420 in selectRecordDuration.
     */
    List<String> durations;
    /**
     * Each list index equals the videoRecord value sent to and read from the device.
     */
    List<String> recordModes;
    /**
     * Value sent as the record time. It stays 300 until a device reply or a user pick changes it.
     */
    int recordDurationValue = 300;
    private LoadingDialog progressDialog;
    private ReplyGetSdModel sdModel;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting_sdcard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setVw(this) gives the layout binding access to this activity as well as the view model.
        mBinding.setVm(mViewModel);
        mBinding.setVw(this);
        durations = Arrays.asList(getString(R.string.record_duration_3), getString(R.string.record_duration_5), getString(R.string.record_duration_7));
        recordModes = Arrays.asList(getString(R.string.setting_sd_no_record), getString(R.string.setting_sd_record_all), getString(R.string.setting_sd_record_event));
        // Must run before the preference read below, because the key is built from strDID.
        getDataFromOther();
        isExistTf = CommonUtil.GetCommonShareIntValue(this, strDID + "isExistTf", 3);
        tvSdNumber = findViewById(R.id.tvSdNumber);
        tvSdState = findViewById(R.id.tvSdState);
        progressSd = findViewById(R.id.progressSd);
        llSdFormat = findViewById(R.id.llSdFormat);
        setListener();
    }

    @Override
    public void initObserve() {
        DeviceRepository.getInstance().deviceStatusChanged.observe(this, it -> {
            // getContentIfNotHandled gives null once the event has been consumed, so each status
            // change is acted on only once.
            Pair<String, Integer> p = it.getContentIfNotHandled();
            if (null != p) {
                // Uses a substring match, so any event key that contains the current device's did
                // counts.
                if (p.first.contains(DeviceRepository.getInstance().currentDevice.did)) {
                    // 2 is the online status
                    if (p.second != 2) {
                        showToast(getString(R.string.device_status_offline));
                        Intent intent = new Intent(SettingSDCardActivity.this, NUIMainActivity.class);
                        // CLEAR_TOP closes the activities above the main screen when it is already
                        // in the stack, including this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
            }
        });
        mViewModel.getSd.observe(this, it -> {
            // A failed load posts first == false with a null model, so nothing below may run for
            // it.
            if (it.first) {
                sdModel = it.second;
                // Status codes 0 to 3 each select a message; any other value leaves the previous
                // remind text in place.
                switch (sdModel.sdstatus) {
                    case 0:
                        mViewModel.sdStatusRemind.set(getString(R.string.sd_status_no_sd));
                        break;
                    case 1:
                        mViewModel.sdStatusRemind.set(getString(R.string.setting_sd_record_format_sd_msg));
                        break;
                    case 2:
                        mViewModel.sdStatusRemind.set(getString(R.string.sd_status_formating));
                        break;
                    case 3:
                        mViewModel.sdStatusRemind.set(getString(R.string.sd_status_broken));
                        break;
                }
                // "Not inserted" is shown only when the total is 0 and the cached flag is not 1.
                if (sdModel.total == 0 && isExistTf != 1) {
                    tvSdNumber.setText(R.string.sdcard_no_inserted);
                    progressSd.setProgress(0);
                } else {
                    // Multiplies before dividing so integer math keeps the percentage, and a zero
                    // total gives 0 instead of dividing by zero. Example: free 30 and total 120
                    // give 25% remaining, so sdNumber is 75 and the bar uses the middle colour.
                    int freeSizePercent = (int) (sdModel.total == 0 ? 0 : sdModel.free * 100 / sdModel.total);
                    tvSdNumber.setText(getString(R.string.setting_sd_record_storage_remain) + freeSizePercent + "%");
                    sdNumber = 100 - freeSizePercent;
                    // Bar colour bands for usage: below 50, 50 to 79, and 80 or more.
                    if (sdNumber < 50) {
                        progressSd.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.corner_color)));
                    } else if (sdNumber < 80) {
                        progressSd.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_subscribe_start)));
                    } else
                        progressSd.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_red)));
                    progressSd.setProgress(sdNumber);
                }
            }
        });
        mViewModel.getRecordParamResult.observe(this, it -> {
            // Out-of-range modes fall back to 0, so recordModes.get never sees an index outside 0
            // to 2.
            if (it.second.videoRecord >= 0 && it.second.videoRecord < 3) {
                mViewModel.recordMode.set(it.second.videoRecord);
                mBinding.tvRecordMode.setText(recordModes.get(it.second.videoRecord));
            } else {
                mViewModel.recordMode.set(0);
                mBinding.tvRecordMode.setText(recordModes.get(0));
            }
            mBinding.svLoopRecord.setOpened(it.second.recordcov == 1);
            mBinding.svRecordAudio.setOpened(it.second.recordAudio == 1);
            // An unrecognised record_time is shown as, and stored as, 300, so the next setParams
            // sends 300.
            switch (it.second.record_time) {
                case 180:
                    mBinding.tvDuration.setText(getString(R.string.record_duration_3));
                    recordDurationValue = 180;
                    break;
                case 300:
                    mBinding.tvDuration.setText(getString(R.string.record_duration_5));
                    recordDurationValue = 300;
                    break;
                case 420:
                    mBinding.tvDuration.setText(getString(R.string.record_duration_7));
                    recordDurationValue = 420;
                    break;
                default:
                    mBinding.tvDuration.setText(getString(R.string.record_duration_5));
                    recordDurationValue = 300;
                    break;
            }
        });
        mViewModel.showErr.observe(this, this::showToast);
        mViewModel.setRecordParamResult.observe(this, it -> {
            if (it) {
                showToast(R.string.setting_succeed);
            } else {
                showToast(R.string.setting_failed);
            }
        });
        mViewModel.formatSdResult.observe(this, it -> {
            if (it) {
                showToast(R.string.set_sd_format_show1);
                // After a successful format the user is taken to the main screen.
                startActivity(new Intent(this, NUIMainActivity.class));
            } else {
                showToast(getString(R.string.format_sd_failed));
            }
        });
    }

    /**
     * Sends all four values every time: loop and audio come from the switches, the duration from
     * recordDurationValue and the mode from the view model's recordMode.
     */
    public void setParams() {
        mViewModel.setDeviceRecordParams(mBinding.svLoopRecord.isOpened() ? 1 : 0, recordDurationValue, mViewModel.recordMode.get(), mBinding.svRecordAudio.isOpened() ? 1 : 0);
    }

    public void backAction() {
        finish();
    }

    public void formatSd() {
        // The first button only closes the dialog; the format request is made only from the second
        // button.
        NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(this);
        dialog.withTitle(getResources().getString(R.string.set_sd_format))
                .withMessage(getString(R.string.sd_setting_show))
                .withEffect(Effectstype.Slidetop)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setButton2Click(v -> {
                    // The outcome arrives later through formatSdResult, which initObserve handles.
                    mViewModel.formatSd();
                    dialog.dismiss();
                }).show();
    }

    private void setListener() {
        mBinding.svLoopRecord.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The listener sets the switch state itself before calling setParams, because
                // setParams reads isOpened() to build the request.
                view.setOpened(true);
                setParams();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                setParams();
            }
        });
        mBinding.svRecordAudio.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.setOpened(true);
                setParams();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                setParams();
            }
        });
    }

    private void getDataFromOther() {
        strDID = getIntent().getStringExtra("cameraid");
    }

    public void selectRecordDuration() {
        bottomSheetDialog = new BottomSheetDialog(durations, (position, itemName) -> {
            mBinding.tvDuration.setText(itemName);
            // Positions outside 0 to 2 leave recordDurationValue unchanged while the label still
            // updates.
            switch (position) {
                case 0:
                    recordDurationValue = 180;
                    break;
                case 1:
                    recordDurationValue = 300;
                    break;
                case 2:
                    recordDurationValue = 420;
                    break;
            }
            // The sheet is closed first, then the new value is sent.
            bottomSheetDialog.dismiss();
            setParams();
        });

        bottomSheetDialog.show(getSupportFragmentManager(), "BottomSheetDialog");
    }

    public void selectRecordMode() {
        bottomSheetDialog = new BottomSheetDialog(recordModes, (position, itemName) -> {
            mBinding.tvRecordMode.setText(itemName);
            // The picked position is stored directly as the videoRecord mode, in line with the
            // index rule used when reading the device reply.
            mViewModel.recordMode.set(position);
            bottomSheetDialog.dismiss();
            setParams();
        });

        bottomSheetDialog.show(getSupportFragmentManager(), "BottomSheetDialog");
    }
}
