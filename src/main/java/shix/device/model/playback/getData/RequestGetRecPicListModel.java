/*
 * Request get_recpic_list, cmd 207, keyed by the day string ymd; the package-private field is
 * still serialized.
 */
package shix.device.model.playback.getData;

import shix.device.model.BaseRequestHeader;

public class RequestGetRecPicListModel extends BaseRequestHeader {
    String ymd;
    public RequestGetRecPicListModel(String user, String pwd, String ymd) {
        super("get_recpic_list", 207, user, pwd);
        this.ymd = ymd;
    }
}
