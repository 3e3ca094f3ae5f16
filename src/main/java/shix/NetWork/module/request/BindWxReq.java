/*
 * Request body for Account.setBindWx, pairing a code with the phone platform label.
 */
package shix.NetWork.module.request;

public class BindWxReq {

    /**
     * code : {string}
     * phoneType : {string}
     */
    private String code;
    private String phoneType;//android:Android    ios:iOS

    public BindWxReq(String code, String phoneType) {

        this.code = code;
        this.phoneType = phoneType;
    }

}
