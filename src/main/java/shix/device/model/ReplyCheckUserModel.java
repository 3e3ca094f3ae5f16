/*
 * Reply to a user check, filled entirely by its constructor.
 */
package shix.device.model;

public class ReplyCheckUserModel extends BaseReplyHeader {
    public int admin;
    public String checkstr;
    public Integer mode;
    public int type;

    public ReplyCheckUserModel(int c, int r, int admin, int mode, int ty, String checkstr) {
        super(c, r);
        this.admin = admin;
        // The int mode is boxed into the Integer field, so it is never null and always appears in
        // the JSON.
        this.mode = mode;
        this.type = ty;
        this.checkstr = checkstr;
    }

}
