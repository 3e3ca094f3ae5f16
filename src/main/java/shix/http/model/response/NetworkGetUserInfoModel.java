/*
 * User profile fields; every field starts null except id.
 */
package shix.http.model.response;

/**
 * @Description: 获取用户信息Model
 */
public class NetworkGetUserInfoModel {

    public String nickname;

    public String avatar;

    public String mobile;

    /**
     * Starts at -110 rather than null, so an unset id reads as -110.
     */
    public Integer id = -110;

    public String sex;

    public String createTime;

    public String version;

    public String username;

    public Boolean isPassword;

    public Integer sn;

    public String realName;

    public String email;

    public Boolean isBindWx;

}
