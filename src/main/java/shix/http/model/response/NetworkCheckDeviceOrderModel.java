package shix.http.model.response;

/**
 * One cloud plan order of a device. Orders sort by goodsDay.
 */
public class NetworkCheckDeviceOrderModel implements Comparable<NetworkCheckDeviceOrderModel> {
    /**
     * Status text; paid orders read "支付成功".
     */
    public String orderStatus;
    /**
     * Days the plan adds, as an int string, e.g. "30".
     */
    public String goodsDay;

    @Override
    public int compareTo(NetworkCheckDeviceOrderModel other) {
        return Integer.compare(Integer.parseInt(goodsDay), Integer.parseInt(other.goodsDay));
    }
}
