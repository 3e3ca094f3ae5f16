/*
 * Bundles a mobile number, its zone, a code and a password into one request; all four fields are
 * public and set by the constructor.
 */
package shix.http.model.request;

public class NetworkChangePwdModel {
    public String mobile;
    public String code;
    public String zone;
    public String password;

    public NetworkChangePwdModel(String mobile, String code, String zone, String password) {
        this.mobile = mobile;
        this.code = code;
        this.zone = zone;
        this.password = password;
    }
}
