/*
 * Pairs a device p2pId with a phoneNumber; both are public and set by the constructor.
 */
package shix.http.model.request;

public class NetworkShareByPhoneModel {
    public String p2pId;
    public String phoneNumber;

    public NetworkShareByPhoneModel(String p2pId, String phoneNumber) {
        this.p2pId = p2pId;
        this.phoneNumber = phoneNumber;
    }
}
