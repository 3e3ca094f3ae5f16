/*
 * Reply describing the current Wi-Fi connection, using the same four fields as WifiModel.
 */
package shix.device.model;

public class ReplyGetWifiModel extends BaseReplyHeader {
    public String ssid;
    public Integer signal;
    public Integer encryption;
    public Integer conmode;

    /**
     * The Integer parameters may be null, and a null one is left out of the JSON instead of being
     * written as 0.
     */
    public ReplyGetWifiModel(int c, int r, String ssid, Integer signal, Integer encryption, Integer conmode) {
        super(c, r);
        this.ssid = ssid;
        this.signal = signal;
        this.encryption = encryption;
        this.conmode = conmode;
    }

}
