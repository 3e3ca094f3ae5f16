/*
 * Reply with SD card state; total and free are longs, and every field is primitive, so unset ones
 * serialize as 0.
 */
package shix.device.model;

public class ReplyGetSdModel extends BaseReplyHeader {
    public long total;
    public long free;
    public int sdstatus;
    public int coverage;
    public int recMode;
    public int isShowCapacity;

    public ReplyGetSdModel(int cmd, int result) {
        super(cmd, result);
    }
}
