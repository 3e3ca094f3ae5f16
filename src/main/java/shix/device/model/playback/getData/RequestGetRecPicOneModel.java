/*
 * Request get_recpic_one, cmd 209, for one file on a day; the constructor takes fileName before
 * ymd.
 */
package shix.device.model.playback.getData;

import shix.device.model.BaseRequestHeader;

public class RequestGetRecPicOneModel extends BaseRequestHeader {
    String ymd;
    String fileName;
    public RequestGetRecPicOneModel(String user, String pwd, String fileName,String ymd) {
        super("get_recpic_one", 209, user, pwd);
        this.ymd = ymd;
        this.fileName = fileName;
    }
}
