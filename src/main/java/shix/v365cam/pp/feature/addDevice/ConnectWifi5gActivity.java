/*
 * A static information screen. It inflates its layout through the base activity and wires only the
 * back arrow, which finishes it and returns to the screen that opened it.
 */
package shix.v365cam.pp.feature.addDevice;

import android.os.Bundle;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityConnectWifi5gBinding;

import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.BaseViewModel;

/**
 * Explains that the camera joins only 2.4 GHz Wi-Fi; opened from ConnectWifiActivity's 5G link.
 */
public class ConnectWifi5gActivity extends BaseActivity<BaseViewModel, ActivityConnectWifi5gBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_connect_wifi5g;
    }

    @Override
    public void initObserve() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.ivBack.setOnClickListener(v -> finish());
    }
}
