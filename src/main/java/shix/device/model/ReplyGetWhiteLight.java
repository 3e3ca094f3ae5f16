/*
 * Reply with a single white-light status, written as 0 until set.
 */
package shix.device.model;

public class ReplyGetWhiteLight extends BaseReplyHeader {
    public int status;

    public ReplyGetWhiteLight(int cmd, int result) {
        super(cmd, result);
    }
}
