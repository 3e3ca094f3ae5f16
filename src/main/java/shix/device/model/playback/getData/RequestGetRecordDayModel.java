/*
 * Request get_record_day, cmd 205, keyed by a year that is boxed into an Integer and therefore
 * never null.
 */
package shix.device.model.playback.getData;

import shix.device.model.BaseRequestHeader;

public class RequestGetRecordDayModel extends BaseRequestHeader {
    public Integer year;

    public RequestGetRecordDayModel(String user, String pwd, int year) {
        super("get_record_day", 205, user, pwd);
        this.year = year;

    }
}
