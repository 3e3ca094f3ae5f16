/*
 * Wraps a single p2pId, set by the constructor and exposed by no accessor.
 */
package shix.http.model.request;

/**
 * @Description: 生成二维码参数
 */
public class NetworkGenerateQrCodeModel {

    private String p2pId;

    public NetworkGenerateQrCodeModel(String p2pId) {
        this.p2pId = p2pId;
    }
}
