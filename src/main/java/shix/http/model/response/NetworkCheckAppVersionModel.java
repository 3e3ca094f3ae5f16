/*
 * Version-check reply whose fields are all boxed types, so any the server leaves out stay null
 * instead of false or zero.
 */
package shix.http.model.response;

public class NetworkCheckAppVersionModel {

    public Boolean needUpdate;
    public Boolean forceUpdate;
    public String downloadUrl;
    public String latestVersionName;
    public Integer latestVersionCode;
    public String updateDescription;
    public Long fileSize;
}
