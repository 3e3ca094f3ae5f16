/*
 * Generic edit request that names one field and its new value, both as strings.
 */
package shix.NetWork.module.request;

public class NetworkEditUserRequestModel {

    /**
     * field : {string}
     * value : {string}
     */

    private String field;
    private String value;

    public NetworkEditUserRequestModel(String field, String value) {
        this.field = field;
        this.value = value;

    }

}
