/*
 * Carries a shareCode; type starts at 2 and is public, so callers may change it.
 */
package shix.http.model.request;

public class NetworkAddQrCodeModel {
    public int type = 2;
    public String shareCode;

    public NetworkAddQrCodeModel(String shareCode) {
        this.shareCode = shareCode;
    }
}
