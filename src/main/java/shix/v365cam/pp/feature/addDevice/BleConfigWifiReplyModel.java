package shix.v365cam.pp.feature.addDevice;

/**
 * Acknowledges one BLE notification: the same cmd with result 0 (received).
 */
public class BleConfigWifiReplyModel {
    public int cmd;
    public int result;

    public BleConfigWifiReplyModel(BleConfigWifiReceiveModel receiveModel) {
        this.cmd = receiveModel.cmd;
        this.result = 0;
    }
}
