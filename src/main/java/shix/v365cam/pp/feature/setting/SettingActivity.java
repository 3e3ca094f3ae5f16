/*
 * A settings screen for the device that the shared device repository holds as current. onCreate
 * binds the view model and the activity to the layout, then loads settings for the "did" extra.
 * The layout's click methods open settings sub-screens with the current device's id and name, or
 * run the delete, rename and copy actions. initObserve reacts to view model and repository
 * results: removal success, reset and reboot send the user back to the main screen, and a
 * non-online status for this device shows a toast and opens it. Most methods dereference
 * DeviceRepository.getInstance().currentDevice, so they expect it to be non-null.
 */
package shix.v365cam.pp.feature.setting;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivitySettingBinding;

import shix.http.TempRegisterUtils;
import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.view.Effectstype;
import shix.view.NiftyDialogBuilder;

/**
 * The two type arguments pick the view model and binding types used here as mViewModel and
 * mBinding.
 */
public class SettingActivity extends BaseActivity<SettingViewModel, ActivitySettingBinding>{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting both variables lets layout expressions read state from vm and call this class's
        // click methods on act.
        mBinding.setVm(mViewModel);
        mBinding.setAct(this);
        String did = getIntent().getStringExtra("did");
        // With no device id the view model is never initialised, so the screen stays open with
        // nothing loaded.
        if (did == null || did.isEmpty()) {
            return;
        }

        mViewModel.initViewModel(did);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void initObserve() {
        // Stores the TF-card flag under a key made of the current device id followed by
        // "isExistTf", so for did ABC123 the key is "ABC123isExistTf" and each device keeps its
        // own value.
        mViewModel.getCloudSupport.observe(this, (support -> {
            int isExistTf = support.isExistTf;
            CommonUtil.SaveCommonShare(this,
                    DeviceRepository.getInstance().currentDevice.did+"isExistTf",null,isExistTf);
        }));

        DeviceRepository.getInstance().removeDeviceResult.observe(this, integerEvent -> {
            // getContentIfNotHandled returns null once the event has been consumed, so an event
            // delivered again to a new observer is ignored.
            final Pair<Boolean, Integer> pair = integerEvent.getContentIfNotHandled();
            if(pair == null){
                return;
            }
            // first is the removal outcome; on failure the Integer in second is passed to
            // showToast.
            if (pair.first) {
                dismissLoadingDialog();
                Intent intent = new Intent(this, NUIMainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing main screen forward and closes every
                // activity above it, including settings sub-screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                dismissLoadingDialog();
                showToast(pair.second);
            }
        });

        mViewModel.resetResult.observe(this, reset -> {
            // Any non-null result, true or false, is handled the same way: the loading dialog
            // closes and the app returns to the main screen.
            Boolean succeed = reset.getContentIfNotHandled();
            if(succeed == null){
                return;
            }

            dismissLoadingDialog();
            Intent it = new Intent(this, NUIMainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it);
            finish();
        });

        mViewModel.rebootResult.observe(this, reboot -> {
            // Same handling as reset, and again the Boolean's value is not checked.
            Boolean succeed = reboot.getContentIfNotHandled();
            if(succeed == null){
                return;
            }

            dismissLoadingDialog();
            Intent it0 = new Intent(this, NUIMainActivity.class);
            it0.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it0);
            finish();
        });

        DeviceRepository.getInstance().deviceStatusChanged.observe(this, pair -> {
            Pair<String, Integer> pairData = pair.getContentIfNotHandled();
            if(pairData == null){
                return;
            }
            // The match uses contains, not equals, so the current device id only has to appear
            // somewhere in the event's key string.
            if(!pairData.first.contains(DeviceRepository.getInstance().currentDevice.did)){
                return;
            }
            // 2 is the online status; anything else counts as offline
            if (pairData.second != 2) {
                showToast(getString(R.string.device_status_offline));
            }else {
                return;
            }
            // This path does not call finish(), so this screen leaves the stack only through
            // CLEAR_TOP, and only when the main screen is already below it.
            Intent intent = new Intent(this, NUIMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

    /**
     * delPhoneKey runs once the user confirms; any exception from it is ignored so the removal
     * still goes ahead.
     */
    private void showDeleteCameraDialog(String did, Effectstype effectstype, String cameraName) {
        // Button 1 only closes the dialog, and button 2 confirms the deletion.
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder
                .withTitle(cameraName)
                .withMessage(getString(R.string.tips_msg_delete_camera))
                .withEffect(effectstype)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                })
                .setButton2Click(v -> {
                    try {
                        if(did != null) {
                            TempRegisterUtils.delPhoneKey(did);
                        }
                    } catch (Exception e) {

                    }

                    // The loading dialog stays up until removeDeviceResult fires in initObserve,
                    // which dismisses it and then either opens the main screen or shows the error.
                    showLoadingDialog();
                    DeviceRepository.getInstance().removeCurrentDevice();
                    dialogBuilder.dismiss();
                })
                .show();
    }

    /**
     * Each settings sub-screen receives the device through the extras "cameraid" and
     * "camera_name"; every navigation method here uses these same two keys.
     */
    public void clickMsgSetting() {
        Intent intent= new Intent();
        intent.putExtra("cameraid", DeviceRepository.getInstance().currentDevice.did);
        intent.putExtra("camera_name", DeviceRepository.getInstance().currentDevice.name);
        intent.setClass(this, SettingMsgNoticeActivity.class);
        startActivity(intent);
    }

    public void clickMoveDetectSetting() {
        Intent intent= new Intent();
        intent.putExtra("cameraid", DeviceRepository.getInstance().currentDevice.did);
        intent.putExtra("camera_name", DeviceRepository.getInstance().currentDevice.name);
        intent.setClass(this, SettingAlarmActivity.class);
        startActivity(intent);
    }

    public void clickRecordSetting() {
        Intent intent= new Intent();
        intent.putExtra("cameraid", DeviceRepository.getInstance().currentDevice.did);
        intent.putExtra("camera_name", DeviceRepository.getInstance().currentDevice.name);
        intent.setClass(this, SettingSDCardActivity.class);
        startActivity(intent);
    }

    public void clickCameraSetting() {
        Intent intent= new Intent();
        intent.putExtra("cameraid", DeviceRepository.getInstance().currentDevice.did);
        intent.putExtra("camera_name", DeviceRepository.getInstance().currentDevice.name);
        intent.setClass(this, SettingDeviceActivity.class);
        startActivity(intent);
    }

    public void clickBack() {
        finish();

    }
    public void clickDeleteDevice() {
        // Passes the current device's id and name into the confirmation dialog, with the
        // slide-from-top effect.
        showDeleteCameraDialog(DeviceRepository.getInstance().currentDevice.did, Effectstype.Slidetop, DeviceRepository.getInstance().currentDevice.name);
    }

    public void clickCopyDeviceMessage(){       //保存设备信息到粘贴板
        // Builds one text block with one item per line: the device id, a firmware line only when
        // paramsModel and both its deviceName and sysver are non-null, then the phone model, OS
        // release, platform and app version.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("当前绑定的设备DID："+DeviceRepository.getInstance().currentDevice.did);
        stringBuilder.append("\n");

        if (DeviceRepository.getInstance().currentDevice.paramsModel !=null &&DeviceRepository.getInstance().currentDevice.paramsModel.deviceName != null && DeviceRepository.getInstance().currentDevice.paramsModel.sysver != null){
            stringBuilder.append("固件版本号："+DeviceRepository.getInstance().currentDevice.paramsModel.deviceName+"-"+DeviceRepository.getInstance().currentDevice.paramsModel.sysver);
            stringBuilder.append("\n");
        }

        stringBuilder.append("手机的型号："+android.os.Build.MODEL);
        stringBuilder.append("\n"+"当前手机使用的系统版本号："+android.os.Build.VERSION.RELEASE);
        stringBuilder.append("\n"+"手机设备类型：" +"Android");
        stringBuilder.append("\n"+"APP的版本号：" +"20251117.1.1.0");

        ClipboardManager cm = (ClipboardManager) this
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData
                .newPlainText(
                        "label",
                        stringBuilder.toString());
        // setPrimaryClip replaces whatever the clipboard held, and the same text is then written
        // to the log.
        cm.setPrimaryClip(clipData);

        showToast(R.string.setting_device_copy_message_succeed);
        CommonUtil.LogD(TAG,stringBuilder.toString());
    }

    public void clickWifiSetting() {
        Intent intent= new Intent();
        intent.putExtra("cameraid", DeviceRepository.getInstance().currentDevice.did);
        intent.putExtra("camera_name", DeviceRepository.getInstance().currentDevice.name);
        intent.setClass(this, SettingWifiActivity.class);
        startActivity(intent);
    }

    public void clickEditDeviceName() {
        // Inflated with no parent because setView makes the dialog its container.
        final View vEditName = getLayoutInflater().inflate(R.layout.dlg_input_name, null);
        EditText etName = vEditName.findViewById(R.id.edit_name);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_device_name))
                .setView(vEditName)
                .setPositiveButton(getString(R.string.str_ok), (dlg, which) -> {
                    // The input is trimmed first, so "  Garage " is saved as "Garage", while a
                    // name of only spaces counts as empty and shows the toast instead.
                    String name = etName.getText().toString().trim();
                    if (!name.isEmpty()) {
                        mViewModel.updateCameraName(name);
                    } else {
                        showToast(getString(R.string.rename_device_cannot_empty));
                    }
                })
                .setNegativeButton(getString(R.string.str_cancel), (dlg, which) -> dlg.dismiss());
        builder.create().show();
    }

}
