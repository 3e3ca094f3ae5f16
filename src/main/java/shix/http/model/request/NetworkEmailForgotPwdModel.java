/*
 * Groups an email, a code and a password; the constructor takes email first although code is
 * declared first, so argument order matters.
 */
package shix.http.model.request;

public class NetworkEmailForgotPwdModel {
    public String code;
    public String email;
    public String password;

    public NetworkEmailForgotPwdModel(String email, String code, String password) {
        this.code = code;
        this.email = email;
        this.password = password;
    }
}
