/*
 * Reply with cloud service info; days is primitive and written as 0 when unset, while a null
 * creatTime is omitted.
 */
package shix.device.model;

public class ReplyGetCloudInfoModel extends BaseReplyHeader {
    public String creatTime;
    public int days;

    public ReplyGetCloudInfoModel(int cmd, int result) {
        super(cmd, result);
    }

}
