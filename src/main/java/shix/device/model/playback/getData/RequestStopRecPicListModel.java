/*
 * Request stop_recpic_list, cmd 208, sent with a ymd day string; Gson serializes its
 * package-private field too.
 */
package shix.device.model.playback.getData;

import shix.device.model.BaseRequestHeader;

public class RequestStopRecPicListModel extends BaseRequestHeader {
    String ymd;
    public RequestStopRecPicListModel(String user, String pwd, String ymd) {
        super("stop_recpic_list", 208, user, pwd);
        this.ymd = ymd;
    }
}
