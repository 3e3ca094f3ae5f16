/*
 * Pairs a userName with a passwd; both are public, so they can be read or replaced after
 * construction.
 */
package shix.http.model.request;

/**
 * @Description: 云推登录参数
 */
public class NetworkLoginPushModel {

    public String userName;
    public String passwd;

    public NetworkLoginPushModel(String userName, String passwd) {
        this.userName = userName;
        this.passwd = passwd;
    }

}
