/*
 * Four public strings, code, result, extra and status, all null by default.
 */
package shix.http.model.response;

public class NetworkLoginPushModel {
    public String code;
    public String result;
    public String extra;
    public String status;

}
