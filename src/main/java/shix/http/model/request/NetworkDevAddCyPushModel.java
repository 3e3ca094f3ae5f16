/*
 * Seven public string fields with only the default constructor, so each stays null until a caller
 * sets it.
 */
package shix.http.model.request;

public class NetworkDevAddCyPushModel {
    public String devId;
    public String devKey;
    public String devName;
    public String phoneKey;
    public String phoneType;
    public String platformType;
    public String pushParameter;
}
