/*
 * Holds the six strings of a verification-code login request. The constructor assigns them once,
 * in declaration order, and the class has no getters or setters, so only field-level serialization
 * or reflection can read them back.
 */
package shix.NetWork.module.request;

public class NetworkLoginVerifyCodeModel {



    /**
     * mobile : {string}
     * code : {string}
     * zone : {string}
     * region : {string}
     * appname : {string}
     * phoneType ： {string}
     */
    private String mobile;
    private String code;
    private String zone;
    private String region;
    private String appname;
    private String phoneType;


    public NetworkLoginVerifyCodeModel(String mobile, String code, String zone, String region, String appname, String phoneType) {
        super();
        this.mobile = mobile;
        this.code = code;
        this.zone = zone;
        this.region = region;
        this.appname = appname;
        this.phoneType = phoneType;
    }


}
