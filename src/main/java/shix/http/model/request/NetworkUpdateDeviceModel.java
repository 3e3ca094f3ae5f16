/*
 * Carries a p2pId, a deviceName and two passwords, all private and fixed at construction; the
 * constructor takes password before oldPassword, so swapping the arguments swaps the two values.
 */
package shix.http.model.request;

/**
 * @Description: 编辑设备参数
 */
public class NetworkUpdateDeviceModel {

    private String p2pId;

    private String deviceName;

    private String password;

    private String oldPassword;

    public NetworkUpdateDeviceModel(String p2pId, String deviceName, String password, String oldPassword) {
        this.p2pId = p2pId;
        this.deviceName = deviceName;
        this.password = password;
        this.oldPassword = oldPassword;
    }

}
