/*
 * Request get_record_hour, cmd 401, keyed by the day string ymd, which is omitted from the JSON if
 * null.
 */
package shix.device.model.playback.getData;

import shix.device.model.BaseRequestHeader;

public class RequestGetRecordHourModel extends BaseRequestHeader {
    String ymd;

    public RequestGetRecordHourModel(String user, String pwd, String ymd) {
        super("get_record_hour", 401, user, pwd);
        this.ymd = ymd;
    }
}
