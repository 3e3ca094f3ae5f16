/*
 * Plain holder for a Wi-Fi setup request: a config value, the target device id, and the network
 * name and password, all set by the constructor.
 */
package shix.v365cam.pp.feature.live.model;

public class ConfigWifiModel {
    public int config;
    public String devDid;
    public String wifiName;
    public String wifiPwd;

    public ConfigWifiModel(int config, String devDid, String wifiName, String wifiPwd) {
        this.config = config;
        this.devDid = devDid;
        this.wifiName = wifiName;
        this.wifiPwd = wifiPwd;
    }
}
