/*
 * Request get_record_list, cmd 206, for the day string ymd; a null ymd is left out of the JSON.
 */
package shix.device.model.playback.getData;

import shix.device.model.BaseRequestHeader;

public class RequestGetRecordListModel extends BaseRequestHeader {
    public String ymd;

    public RequestGetRecordListModel(String user, String pwd, String ymd) {
        super("get_record_list", 206, user, pwd);
        this.ymd = ymd;
    }
}
