/*
 * Request body for Account.setUpdateDev, carrying the device id and name plus the new and old
 * passwords. Its constructor takes password before oldPassword.
 */
package shix.NetWork.module.request;

public class UpdateDevReq {

    /**
     * p2pID : {string}
     * deviceName : {string}
     * password : {string}  新密码
     * oldPassword : {string}
     */
    private String p2pId;
    private String deviceName;
    private String password;
    private String oldPassword;

    public UpdateDevReq(String p2pId, String deviceName, String password, String oldPassword) {
        this.p2pId = p2pId;
        this.deviceName = deviceName;
        this.password = password;
        this.oldPassword = oldPassword;
    }

}
