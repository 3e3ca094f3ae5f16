/*
 * Holds the two observable strings, network name and password, that the connect screen binds to.
 */
package shix.v365cam.pp.feature.connectWifi;

import androidx.databinding.ObservableField;

import shix.v365cam.pp.BaseViewModel;

public class ConnectWifiViewModel extends BaseViewModel {
    public ObservableField<String> etName = new ObservableField<>("");
    public ObservableField<String> etPwd = new ObservableField<>("");
}
