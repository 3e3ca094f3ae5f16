package shix.v365cam.pp.feature.addDevice;

/**
 * A notification the camera sends over BLE while it joins the Wi-Fi, {"cmd":N,"result":R},
 * in the same cmd/result form as its other replies.
 */
public class BleConfigWifiReceiveModel {
    public int cmd;
    public int result;

    /**
     * result 0 means the camera has joined the Wi-Fi; any other value is still trying or failed.
     */
    public boolean configWifiSucceed() {
        return result == 0;
    }
}
