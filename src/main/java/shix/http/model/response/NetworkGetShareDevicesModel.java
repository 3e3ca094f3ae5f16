/*
 * Holds a nickName and isShare, the latter a string rather than a boolean.
 */
package shix.http.model.response;

public class NetworkGetShareDevicesModel {

    public String nickName;

    public String isShare;

}
