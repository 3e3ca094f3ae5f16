/*
 * Same six fields as NetworkLoginModel: a token, a user id, profile strings and two boxed flags.
 */
package shix.http.model.response;

public class NetworkLoginByEmailModel {
    public String token;
    public Integer id;
    public String avatar;
    public String nickname;

    public Integer isNew;
    public Boolean isBindMobile;
}
