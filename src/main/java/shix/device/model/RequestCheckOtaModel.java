/*
 * Request with pro check_ota and cmd 406 that carries md5_path, bin_path and otaType.
 */
package shix.device.model;

public class RequestCheckOtaModel extends BaseRequestHeader {
    /**
     * These package-private fields are still serialized by the inherited toJson, and a null one is
     * omitted.
     */
    String md5_path;
    String bin_path;
    Integer otaType;
    public RequestCheckOtaModel(String user, String pwd, String md5_path, String bin_path, Integer otaType) {
        super("check_ota", 406, user, pwd);
        this.md5_path = md5_path;
        this.bin_path = bin_path;
        this.otaType = otaType;
    }
}
