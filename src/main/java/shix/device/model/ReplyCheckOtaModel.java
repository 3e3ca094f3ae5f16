/*
 * Reply to an OTA check; type, all_size and now_size start null and stay out of the JSON until
 * set.
 */
package shix.device.model;

public class ReplyCheckOtaModel extends BaseReplyHeader {
    public Integer type;
    public Integer all_size;
    public Integer now_size;

    public ReplyCheckOtaModel(int c, int r) {
        super(c, r);
    }
}
