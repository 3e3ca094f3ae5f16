package shix.v365cam.pp.feature.addDevice;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityApConnectBinding;

import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.feature.connectWifi.ConnectWifiActivity;

/**
 * Asks the user to join the camera's own hotspot, whose name is the camera id. Once the phone is
 * on it, the setup goes on with that id: straight to WifiConfigActivity when the home Wi-Fi came
 * with the intent (extras wifiName, wifiPass), otherwise to ConnectWifiActivity to choose it.
 */
public class ApConnectActivity extends BaseActivity<BaseViewModel, ActivityApConnectBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_ap_connect;
    }

    @Override
    public void initObserve() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvSelectWifi.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        mBinding.tvNext.setOnClickListener(v -> next());
    }

    private void next() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // getSSID quotes the name, e.g. "\"AAA123\"".
        String ssid = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
        if (!CommonUtil.SHIX_isSupportPrefix(ssid)) {
            showToast(R.string.n_ap_config_title3);
            return;
        }
        String wifiName = getIntent().getStringExtra("wifiName");
        Intent intent = new Intent();
        if (wifiName == null) {
            intent.setClass(this, ConnectWifiActivity.class);
            intent.putExtra("searchType", 1);
        } else {
            intent.setClass(this, WifiConfigActivity.class);
            intent.putExtra("wifiName", wifiName);
            intent.putExtra("wifiPass", getIntent().getStringExtra("wifiPass"));
        }
        intent.putExtra("strDID", ssid);
        startActivity(intent);
        finish();
    }
}
