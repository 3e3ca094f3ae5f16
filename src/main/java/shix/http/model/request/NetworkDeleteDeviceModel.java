/*
 * Identifies a device by p2pId together with an accessType string; both fields are private and
 * fixed by the constructor.
 */
package shix.http.model.request;

/**
 * @Description: 删除设备参数
 */
public class NetworkDeleteDeviceModel {

    private String p2pId;

    private String accessType;

    public NetworkDeleteDeviceModel(String p2pId, String accessType) {
        this.p2pId = p2pId;
        this.accessType = accessType;
    }

}
