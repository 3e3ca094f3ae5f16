/*
 * One share record; id, shareType and status are primitive ints and default to 0.
 */
package shix.http.model.response;

public class ShareDeviceModel {
    public int id;
    public String p2pId;
    public String accessType;

    public int shareType;

    public int status;
    public String nickName;
}
