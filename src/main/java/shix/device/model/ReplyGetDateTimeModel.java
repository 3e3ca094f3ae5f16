/*
 * Reply with time zone, NTP, DST and time values; every field is boxed, so until they are set only
 * cmd and result are written.
 */
package shix.device.model;

public class ReplyGetDateTimeModel extends BaseReplyHeader {
    public Integer timeZone;
    public Integer ntpSwitch;
    public Integer dstSwitch;
    public String ntpServer;
    public Integer time;

    public ReplyGetDateTimeModel(int c, int r) {
        super(c, r);
    }
}
