/*
 * Download details for an OTA file; fileSize and urlExpireTime are strings, so callers must parse
 * them themselves.
 */
package shix.http.model.response;

public class NetworkGetOtaInfoModel {

    public String projectName;
    public String version;
    public String fileSize;
    public String urlExpireTime;
    public String downloadUrl;
    public String fileMd5;
    public String fileName;

}
