/*
 * Email-login request: email, password and region come from the caller, while appname and
 * phoneType start with fixed values.
 */
package shix.http.model.request;

public class NetworkLoginByEmailModel {
    public String email;
    public String password;

    public String appname = "v365";
    /**
     * A string holding "1", not a number.
     */
    public String phoneType = "1";
    public String region;

    public NetworkLoginByEmailModel(String email, String password, String region) {
        this.email = email;
        this.password = password;
        this.region = region;
    }
}
