/*
 * Login reply with a token and profile fields; isNew is an Integer while isBindMobile is a
 * Boolean.
 */
package shix.http.model.response;

/**
 * @Description: 密码登录Model
 */
public class NetworkLoginModel {

    public String token;
    public Integer id;
    public String avatar;
    public String nickname;

    public Integer isNew;
    public Boolean isBindMobile;
}
