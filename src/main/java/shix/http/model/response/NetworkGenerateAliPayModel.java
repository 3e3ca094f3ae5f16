/*
 * Holds a single orderInfo string, null until set.
 */
package shix.http.model.response;

public class NetworkGenerateAliPayModel {
    public String orderInfo;
}
