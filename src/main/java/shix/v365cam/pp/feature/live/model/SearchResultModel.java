package shix.v365cam.pp.feature.live.model;

/**
 * One device found by the LAN search.
 */
public class SearchResultModel {
    public String strDeviceID;

    public SearchResultModel(String strDeviceID) {
        this.strDeviceID = strDeviceID;
    }
}
