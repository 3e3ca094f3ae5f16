/*
 * Reply carrying firmware versions, product names and flags; its int fields are written as 0 when
 * unset, and null strings are left out.
 */
package shix.device.model;

public class ReplyGetCloudSupportModel extends BaseReplyHeader {
    public int fwVer;
    public String productName;
    public int supportNewUp;
    public String productName4G;
    public int fwVer4G;
    public int isExistTf;

    public ReplyGetCloudSupportModel(int cmd, int result) {
        super(cmd, result);
    }
}
