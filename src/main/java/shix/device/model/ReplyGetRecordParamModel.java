/*
 * Reply with recording settings; its four boxed fields start null and are omitted from the JSON
 * until assigned.
 */
package shix.device.model;

public class ReplyGetRecordParamModel extends BaseReplyHeader {
    public Integer record_time;
    public Integer recordcov;
    public Integer videoRecord;
    public Integer recordAudio;

    public ReplyGetRecordParamModel(int c, int r) {
        super(c, r);
    }
}
