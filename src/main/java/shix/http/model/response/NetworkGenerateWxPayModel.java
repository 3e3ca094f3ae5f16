/*
 * Payment parameters, all held as strings.
 */
package shix.http.model.response;

import com.google.gson.annotations.SerializedName;

public class NetworkGenerateWxPayModel {
    public String appid;
    public String noncestr;
    public String orderNo;
    /**
     * package is a Java keyword, so Gson maps the JSON key "package" onto packageName.
     */
    @SerializedName("package")
    public String packageName;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
}
