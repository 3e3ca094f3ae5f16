/*
 * Public fields with no constructor; timeZone is a boxed Integer, so like the strings it stays
 * null until set.
 */
package shix.http.model.request;

public class NetworkRegisterAppModel {
    public String appId;
    public String phoneModel;

    public String appName;
    public String appVersion;
    public String openCount;
    public String p2pId;
    public Integer timeZone;
}
