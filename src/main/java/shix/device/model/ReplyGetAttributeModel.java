/*
 * Reply describing device attributes such as factory, sensor, chip, codec, resolution and cloud
 * settings, all filled by one positional constructor.
 */
package shix.device.model;

public class ReplyGetAttributeModel extends BaseReplyHeader {
    public Integer prove;
    public String factory;
    public Integer product;
    public Integer fakesensor;
    public Integer power;
    public String sensor;
    public Integer vcodec;
    public Integer speak;
    public Integer motor;
    public Integer mic;
    public Integer cloud;
    public Integer cloudType;
    public Integer is4g;
    public String qccid;
    public Integer tfplay;
    public String chip;
    public String res;
    public String cloudAk;

    /**
     * Arguments follow their own order, not the field order: chip and is4g come right after
     * fakesensor, $Motor sits before $speak, and $resolution lands in res; swapping two int
     * arguments still compiles and puts values under the wrong keys.
     */
    public ReplyGetAttributeModel(int cmd, int result, int $prove, String $factory, int $product,
                                  int $fakesensor, String chip, int is4g, int $power,
                                  String $sensor, int $Motor, int $speak, int $mic,
                                  int $vcodec, String $resolution, int $cloud, int $tfplay,
                                  int cloudType, String cloudAk) {
        super(cmd, result);
        this.prove = $prove;
        this.factory = $factory;
        this.product = $product;
        this.fakesensor = $fakesensor;
        this.chip = chip;
        this.is4g = is4g;
        // qccid has no parameter and is set to a non-null string so its key is always written;
        // every other field takes its argument, and a null string argument is omitted.
        this.qccid = "";
        this.power = $power;
        this.sensor = $sensor;
        this.motor = $Motor;
        this.speak = $speak;
        this.mic = $mic;
        this.vcodec = $vcodec;
        this.res = $resolution;
        this.cloud = $cloud;
        this.tfplay = $tfplay;
        this.cloudType = cloudType;
        this.cloudAk = cloudAk;
    }
}
