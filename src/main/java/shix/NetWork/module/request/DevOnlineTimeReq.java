/*
 * Request body holding a device id and an online-time string; the constructor takes the id first.
 */
package shix.NetWork.module.request;

public class DevOnlineTimeReq {
    /**
     * onlineTime : {string}
     * p2pID : {string}
     */

    private String onlineTime;
    private String p2pId;

    public DevOnlineTimeReq(String p2pId, String onlineTime) {
        this.onlineTime = onlineTime;
        this.p2pId = p2pId;
    }

}
