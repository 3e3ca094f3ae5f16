/*
 * Describes one device; the times are kept as strings, shareId is boxed and may be null, and id
 * and ownerId default to 0.
 */
package shix.http.model.response;

/**
 * @Description: 设备Model
 */
public class NetworkDeviceModel {

    public int ownerId;

    public long id;

    public String p2pId;

    public String deviceName;

    public String password;

    public String deviceKey;

    public String lastOnlineTime;

    public String createTime;

    public String updateTime;

    public String accessType;

    /**
     * 分享记录ID
     */
    public Integer shareId;

}
