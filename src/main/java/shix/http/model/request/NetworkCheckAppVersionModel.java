/*
 * Version-check request whose three fields all start with fixed values.
 */
package shix.http.model.request;

public class NetworkCheckAppVersionModel {

    public String appName = "V365";
    /**
     * Dots are stripped before parsing, so "1.1.0" becomes "110" and currentVersion is 110.
     */
    public Integer currentVersion = Integer.parseInt("1.1.0".replace(".", ""));
    public String platform = "android";
}
