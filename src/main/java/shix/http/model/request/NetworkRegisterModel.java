/*
 * Registration request whose five strings, appname and phoneType included, all come from the
 * constructor, unlike the email login request where those two are preset.
 */
package shix.http.model.request;

/**
 * @Description: 注册参数
 */
public class NetworkRegisterModel {

  public String username;

  public String password;

  public String region;

  public String appname;

  public String phoneType;

  public NetworkRegisterModel(String username, String password, String region, String appname, String phoneType) {
    this.username = username;
    this.password = password;
    this.region = region;
    this.appname = appname;
    this.phoneType = phoneType;
  }
}
