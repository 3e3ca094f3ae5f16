/*
 * Reply holding general device parameters, filled field by field after construction; boxed fields
 * left null are omitted from the JSON.
 */
package shix.device.model;

public class ReplyGetParamsModel extends BaseReplyHeader {
    public Integer machver;
    public Integer bright;
    public Integer spk;
    public Integer watch;
    public Integer rotmir;
    public Integer batstatus;
    public Integer pirstatu;
    public Integer whiteLight;
    public Integer clockScreen;
    public String deviceName;
    public String sysver;
    public Integer batvalue;
    public Integer icut;
    public Integer mic;
    public Integer lamp;
    public Integer online;
    public Integer contrast;
    public Integer stream;
    /**
     * Although private, sensor is still serialized, because Gson reads fields by reflection;
     * nothing in this class assigns it.
     */
    private String sensor;
    public Integer isShow4KMenu;
    public Integer isShowIcutAuto;
    public Integer signal;
    public Integer ccidType;
    public String qccid;

    public ReplyGetParamsModel(int c, int r) {
        super(c, r);
        // ccidType is the only field given a default, so it is written as 1 unless changed.
        ccidType = 1;
    }

}
