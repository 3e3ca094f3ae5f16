package shix.NetWork.module.request;

public class WxLoginReq {

    /**
     * appname : {string}
     * code : {string}
     * phoneType : {string}
     * region : {string}
     */
    private String appname;//应用名
    private String code;
    private String phoneType;//android:Android    ios:iOS
    private String region;

    /**
     * The order is appname, code, phoneType, region, unlike NetworkLoginVerifyCodeModel, where
     * region comes before appname.
     */
    public WxLoginReq(String appname, String code, String phoneType, String region) {
        this.appname = appname;
        this.code = code;
        this.phoneType = phoneType;
        this.region = region;
    }


}
