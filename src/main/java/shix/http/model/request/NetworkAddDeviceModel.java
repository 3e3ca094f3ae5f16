/*
 * Holds what is needed to add a device for an owner: its name, owner id, p2pId, password, phoneKey
 * and time zone, all set once by the constructor.
 */
package shix.http.model.request;

/**
 * @Description: 添加设备参数
 */
public class NetworkAddDeviceModel {

    private String deviceName;

    private int ownerId;

    private String p2pId;

    private String password;

    private String phoneKey;

    /**
     * Boxed, so a null time zone can be passed, while ownerId is a primitive int and cannot be
     * null.
     */
    private Integer timeZone;

    public NetworkAddDeviceModel(String deviceName, int ownerId, String p2pId, String password, String phoneKey, Integer timeZone) {
        this.deviceName = deviceName;
        this.ownerId = ownerId;
        this.p2pId = p2pId;
        this.password = password;
        this.phoneKey = phoneKey;
        this.timeZone = timeZone;
    }
}
