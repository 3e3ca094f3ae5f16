/*
 * Product entry whose numeric fields are boxed, so absent values stay null. Prices are Float;
 * createTime, updateTime and the batch start and end are java.util.Date, while goodsDay and
 * playtimeType remain strings.
 */
package shix.http.model.response;

import java.util.Date;

public class NetworkProductModel {
    public Integer cameraCount;
    public String countryCode;
    public Date createTime;
    public String customerCode;
    public String descriptions;
    public Float discountPrice;
    public String goodsDay;
    public String name;
    public String planType;
    public String projectCode;
    public Float salesPrice;
    public Date updateTime;
    public String matchDescription;
    public Integer spuId;
    public Integer priority;
    public Integer isOnline;
    public String playtimeType;
    public String deviceCapability;
    public Date batchDateEnd;
    public Date batchDateStart;
}
