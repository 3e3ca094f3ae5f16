/*
 * Feature flags for a device; each starts false except deviceShare, which starts true.
 */
package shix.http.model.response;

/**
 * @Description: 设备和功能Model
 */
public class NetworkDeviceFeatureModel {

    public Boolean aiHd = false;
    public Boolean ptz = false;
    public Boolean intercom = false;
    public Boolean speaker = false;
    public Boolean fullscreen = false;
    public Boolean alarmDetails = false;
    public Boolean deviceShare = true;

}
