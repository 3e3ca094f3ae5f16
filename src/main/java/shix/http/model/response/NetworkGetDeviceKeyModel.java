/*
 * Pairs a deviceId with its deviceKey; both start null.
 */
package shix.http.model.response;

public class NetworkGetDeviceKeyModel {
    public String deviceId;
    public String deviceKey;
}
