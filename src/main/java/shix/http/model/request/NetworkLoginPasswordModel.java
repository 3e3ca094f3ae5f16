/*
 * Holds a username, password and phoneType, all private and set only through the constructor;
 * unlike the email login request, phoneType comes from the caller instead of being preset.
 */
package shix.http.model.request;

/**
 * @Description: 密码登录参数
 */
public class NetworkLoginPasswordModel {

    private String username;

    private String password;

    private String phoneType;

    public NetworkLoginPasswordModel(String username, String password, String phoneType) {
        this.username = username;
        this.password = password;
        this.phoneType = phoneType;
    }
}
