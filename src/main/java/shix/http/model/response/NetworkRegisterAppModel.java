/*
 * Three public strings, code, status and result, null by default.
 */
package shix.http.model.response;

public class NetworkRegisterAppModel {
    public String code;
    public String status;
    public String result;
}
