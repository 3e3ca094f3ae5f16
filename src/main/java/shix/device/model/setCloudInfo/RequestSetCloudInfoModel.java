/*
 * Request set_cloudinfo, cmd 9001, carrying creatTime, days and buyType; the ints are always
 * written, and creatTime only when non-null.
 */
package shix.device.model.setCloudInfo;

import shix.device.model.BaseRequestHeader;

public class RequestSetCloudInfoModel extends BaseRequestHeader {
    String creatTime;
    int days;
    int buyType;
    public RequestSetCloudInfoModel(String user, String pwd, String creatTime, int days, int buyType) {
        super("set_cloudinfo", 9001, user, pwd);
        this.creatTime = creatTime;
        this.days = days;
        this.buyType = buyType;
    }

}
