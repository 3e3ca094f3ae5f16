/*
 * Reply naming a file; fileName is assigned after construction and is omitted while null.
 */
package shix.device.model;

public class ReplyPushPlayFile extends BaseReplyHeader {
    public String fileName;
    public ReplyPushPlayFile(int cmd, int result) {
        super(cmd, result);

    }
}
