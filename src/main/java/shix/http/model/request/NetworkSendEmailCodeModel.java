/*
 * Pairs an email address with a type string; both fields are public and set by the constructor.
 */
package shix.http.model.request;

/**
 * @Description: 发送邮箱验证码
 */
public class NetworkSendEmailCodeModel {

    public String email;

    public String type;

    public NetworkSendEmailCodeModel(String email, String type) {
        this.email = email;
        this.type = type;
    }

}
