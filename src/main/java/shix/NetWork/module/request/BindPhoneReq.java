/*
 * Request body for Account.setBindPhone. Its four private strings are set once in the constructor
 * and have no getters or setters afterwards.
 */
package shix.NetWork.module.request;

public class BindPhoneReq {

    /**
     * mobile : {string}
     * password : {string}
     * code : {string}
     * zone : {string}
     */
    private String mobile;
    private String password;
    private String code;
    private String zone;

    public BindPhoneReq(String mobile, String password, String code, String zone) {
        this.mobile = mobile;
        this.password = password;
        this.code = code;
        this.zone = zone;
    }

}
