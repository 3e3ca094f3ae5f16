/*
 * Holds a scanned network's name and bsssiD, both set once by the constructor and read through
 * getters.
 */
package shix.v365cam.pp.bean;

/**
 * A Wi-Fi network found by a scan.
 */
public class CyWifiBean {
    private String wifiName;
    private String bsssiD;

    public CyWifiBean(String wifiName, String bsssiD) {
        this.wifiName = wifiName;
        this.bsssiD = bsssiD;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getBsssiD() {
        return bsssiD;
    }
}
