/*
 * Request set_cypush, cmd 1, that sets the push target IP and port and whether pictures and video
 * are pushed.
 */
package shix.device.model.setCyPush;

import shix.device.model.BaseRequestHeader;
import shix.utils.CommonAppUtil;

public class RequestSetCyPushCloudModel extends BaseRequestHeader {

    public String pushIp;
    public int pushPort;
    public int pushInterval;
    public int isPushVideo;
    public int isPushPic;
    public String cyToken;
    public String cyAdmin;
    public String cyPwd;
    /**
     * The constructor takes isPic before isVideo, the reverse of the order the fields are declared
     * in.
     */
    public RequestSetCyPushCloudModel(String user, String pwd, String ip, int port, int isPic, int isVideo) {
        super("set_cypush", 1, user, pwd);
        this.pushIp = ip;
        this.pushPort = port;
        // The constructor fixes pushInterval, cyAdmin and cyPwd itself, and takes cyToken from
        // CommonAppUtil at construction time rather than from the caller.
        this.pushInterval =180;
        cyAdmin = "admin";
        cyPwd = "CY_PUSH_PASSWORD";
        cyToken = CommonAppUtil.APP_cyToken();
        this.isPushPic = isPic;
        this.isPushVideo = isVideo;

    }
}
