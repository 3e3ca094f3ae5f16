/*
 * Reply carrying PIR alarm settings; each one comes in as an int and is boxed, so every field is
 * non-null and serialized.
 */
package shix.device.model;

public class ReplyGetAlarmModel extends BaseReplyHeader {
    public Integer pirsensitive;
    public Integer pirenable;
    public Integer pirvideo;
    public Integer pirvideotime;
    public Integer pirDelayTime;
    public Integer pirPush;
    public Integer AalarmInterval;
    public Integer pirCloudUpCount;

    /**
     * Parameter order differs from field order: pe goes to pirenable and ps to pirsensitive, so
     * callers pass enable before sensitivity.
     */
    public ReplyGetAlarmModel(int c, int r, int pe, int ps, int pv, int pvt, int pirD, int pp, int ai, int pirCpc) {
        super(c, r);
        this.pirsensitive = 1;
        this.pirenable = pe;
        this.pirsensitive = ps;
        this.pirvideo = pv;
        this.pirvideotime = pvt;
        this.pirDelayTime = pirD;
        this.pirPush = pp;
        this.AalarmInterval = ai;
        this.pirCloudUpCount = pirCpc;
    }
}
