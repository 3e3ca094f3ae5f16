/*
 * Reply pairing a nickName with a shareCode; both strings start null.
 */
package shix.http.model.response;

public class NetworkGenerateQrCodeModel {
    public String nickName;
    public String shareCode;
}
