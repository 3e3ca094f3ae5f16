/*
 * Plain holder that pairs a device P2P id with a type and a parameter value, all set by the
 * constructor.
 */
package shix.v365cam.pp.feature.live.model;

public class BSMsgModel {
    public String p2pId;
    public int type;
    public int param;

    public BSMsgModel(String p2pId, int type, int param) {
        this.p2pId = p2pId;
        this.type = type;
        this.param = param;
    }


}
