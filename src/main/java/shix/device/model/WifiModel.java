/*
 * One Wi-Fi network entry inside a scan reply; with no constructor, every field starts null.
 */
package shix.device.model;

public class WifiModel {
    public String ssid;
    public Integer signal;
    public Integer encryption;
    public Integer conmode;
}
