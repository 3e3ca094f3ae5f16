package shix.v365cam.pp.feature.setting;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActSettingWifiBinding;

import java.util.ArrayList;
import java.util.List;

import shix.device.model.ReplyGetWifiModel;
import shix.device.model.WifiModel;
import shix.repository.DeviceRepository;
import shix.v365cam.pp.BaseActivity;

/**
 * Wi-Fi of the current device: shows the network it is on, lists the networks it scans, and sets a
 * new one, picked from the list or typed by hand. The click methods are bound through setAct(this).
 */
public class SettingWifiActivity extends BaseActivity<SettingWifiViewModel, ActSettingWifiBinding> {

    private final List<String> ssids = new ArrayList<>();
    private ArrayAdapter<String> wifiAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.act_setting_wifi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setAct(this);
        wifiAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ssids);
        mBinding.wifiListview.setAdapter(wifiAdapter);
        mBinding.wifiListview.setOnItemClickListener((parent, view, position, id) -> inputPassword(ssids.get(position)));
        mViewModel.getDeviceWifi();
        mViewModel.scanDeviceWifi();
    }

    @Override
    public void initObserve() {
        mViewModel.getWifi.observe(this, event -> {
            ReplyGetWifiModel model = event.getContentIfNotHandled();
            if (model == null) {
                return;
            }
            mBinding.wifiTvName.setText(model.ssid);
            mBinding.wifiTvSigal.setText(model.signal + "%");
            // encryption 0 is an open network.
            mBinding.wifiTvSafe.setText(model.encryption == null || model.encryption == 0 ? R.string.wifi_no_safe : R.string.wifi_safe);
        });
        // The scan reply (cmd 113) arrives through the repository, not as a reply to a request.
        DeviceRepository.getInstance().scanWifi.observe(this, model -> {
            ssids.clear();
            for (WifiModel wifi : model.data) {
                ssids.add(wifi.ssid);
            }
            wifiAdapter.notifyDataSetChanged();
        });
        mViewModel.setWifi.observe(this, time -> {
            showToast(R.string.setting_succeed);
            finish();
        });
    }

    public void backAction() {
        finish();
    }

    public void refreshWifiList() {
        mViewModel.scanDeviceWifi();
    }

    /**
     * For a network the scan does not show: asks for its name, then for its password.
     */
    public void clickInputManual() {
        EditText etName = new EditText(this);
        etName.setHint(R.string.add_camera_wifi_ssid);
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_camera_wifi_ssid)
                .setView(etName)
                .setPositiveButton(R.string.str_ok, (dlg, which) -> {
                    String ssid = etName.getText().toString().trim();
                    if (ssid.isEmpty()) {
                        showToast(R.string.tip_not_empty);
                    } else {
                        inputPassword(ssid);
                    }
                })
                .setNegativeButton(R.string.str_cancel, null)
                .show();
    }

    private void inputPassword(String ssid) {
        EditText etPwd = new EditText(this);
        etPwd.setHint(R.string.add_camera_wifi_pwd);
        new AlertDialog.Builder(this)
                .setTitle(ssid)
                .setView(etPwd)
                .setPositiveButton(R.string.str_ok, (dlg, which) -> mViewModel.setDeviceWifi(ssid, etPwd.getText().toString()))
                .setNegativeButton(R.string.str_cancel, null)
                .show();
    }
}
