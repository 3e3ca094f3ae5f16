/*
 * Pairs a p2pId with an onlineTime kept as a String, so no date parsing or formatting happens
 * here.
 */
package shix.http.model.request;

public class NetworkUpdateLastOnlineTimeModel {
    private String p2pId;
    private String onlineTime;

    public NetworkUpdateLastOnlineTimeModel(String p2pId, String onlineTime) {
        this.p2pId = p2pId;
        this.onlineTime = onlineTime;
    }
}
