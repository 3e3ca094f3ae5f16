/*
 * Three public strings, code, result and status, all null by default.
 */
package shix.http.model.response;

public class NetworkDevAddCyPushModel {
    public String code;
    public String result;
    public String status;
}
