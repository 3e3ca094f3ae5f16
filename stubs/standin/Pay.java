// Stand-in for the pay server of the app (cloud plans on sale, orders of the cameras' plans paid through Alipay / WeChat Pay; no payment can be made here); part of StandInServer.
package standin;

import static standin.StandInServer.ok;
import static standin.StandInServer.route;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import shix.utils.DecryptUtils;

/**
 * The cloud plans on sale (NetworkProductModel) and the orders of each camera's plans
 * (NetworkCheckDeviceOrderModel, by DID). alipay/appPay and v3/appPay open an order of a plan,
 * unpaid, and answer what the payment app needs to pay it; an order is paid only when the payment
 * service says so (POST /standin/paid, which only tests send).
 */
class Pay {
    private static final String PAID = "支付成功", UNPAID = "待支付";
    // The app's WeChat app id (PayActivity registers it) and this merchant's key, which signs the pay requests.
    private static final String WX_APP_ID = "YOUR_WX_APP_ID", KEY = UUID.randomUUID().toString();

    /** Gson writes what GET /api/v1/goods/packages lists. */
    static class Plan {
        int spuId;
        String planType, name, descriptions, playtimeType, goodsDay;
        Float salesPrice, discountPrice;
        int cameraCount = 1, isOnline = 1;

        /** A plan of goodsDay days (term MONTH or YEAR) keeping recordings for keep days, priced in yuan. */
        Plan(int spuId, int keep, String term, String goodsDay, float price, Float discount) {
            this.spuId = spuId;
            planType = keep + "-day plan";
            name = "Recordings kept " + keep + " days";
            descriptions = "Cloud recording for a " + term.toLowerCase();
            playtimeType = term;
            this.goodsDay = goodsDay;
            salesPrice = price;
            discountPrice = discount;
        }
    }

    private static final List<Plan> PLANS = Arrays.asList(
            new Plan(101, 7, "MONTH", "30", 12f, null),
            new Plan(102, 30, "MONTH", "30", 30f, 25f),
            new Plan(201, 7, "YEAR", "365", 120f, null),
            new Plan(202, 30, "YEAR", "365", 300f, 240f));

    private final Accounts accounts;
    private long nextOrder = 1;
    private final Map<String, List<Map<String, Object>>> orders = new HashMap<>();

    Pay(Accounts accounts) {
        this.accounts = accounts;
    }

    void addRoutes() {
        // One price list for every country and camera.
        route("GET", "/api/v1/goods/packages", r -> accounts.signedIn(r, account -> {
            Map<String, Object> page = new HashMap<>();
            page.put("total", PLANS.size());
            page.put("list", PLANS);
            return ok(page);
        }));
        route("GET", "/orders/selectByDeviceId", r -> ok(orders.getOrDefault(r.query("deviceId"), new ArrayList<>())));
        // Alipay's order string: the order's terms, which the Alipay app shows and pays.
        route("POST", "/alipay/appPay", r -> accounts.signedIn(r, account -> {
            Map<String, Object> order = order(r);
            String terms = "{\"out_trade_no\":\"" + order.get("orderNo") + "\",\"total_amount\":\"" + order.get("amount")
                    + "\",\"subject\":\"" + order.get("subject") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            return ok(Map.of("orderInfo", "method=alipay.trade.app.pay&charset=utf-8&version=1.0&biz_content="
                    + URLEncoder.encode(terms, StandardCharsets.UTF_8)));
        }));
        // WeChat Pay's request, signed as WeChat checks it: MD5 of the sorted fields and the merchant key.
        route("POST", "/v3/appPay", r -> accounts.signedIn(r, account -> {
            Map<String, Object> order = order(r);
            Map<String, String> pay = new TreeMap<>();
            pay.put("appid", WX_APP_ID);
            pay.put("partnerid", "standin");
            pay.put("prepayid", "wx" + order.get("orderNo"));
            pay.put("package", "Sign=WXPay");
            pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder signed = new StringBuilder();
            pay.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
            pay.put("sign", DecryptUtils.md5Encode(signed + "key=" + KEY).toUpperCase());
            pay.put("orderNo", (String) order.get("orderNo"));
            return ok(pay);
        }));
        // For tests only: the payment service's notice that an order is paid ({orderNo}).
        route("POST", "/standin/paid", r -> {
            String orderNo = r.field("orderNo");
            orders.values().forEach(list -> list.stream().filter(o -> orderNo.equals(o.get("orderNo"))).forEach(o -> o.put("orderStatus", PAID)));
            return ok(new HashMap<>());
        });
        // For tests only: an order as the pay server records it ({deviceId, goodsDay, orderStatus}).
        route("POST", "/standin/orders", r -> {
            Map<String, Object> order = new HashMap<>();
            order.put("goodsDay", r.field("goodsDay"));
            order.put("orderStatus", r.field("orderStatus"));
            orders.computeIfAbsent(r.field("deviceId"), k -> new ArrayList<>()).add(order);
            return ok(order);
        });
    }

    /** Opens an unpaid order of the plan spuId for the camera deviceId, bought by userId through supplier. */
    private Map<String, Object> order(StandInServer.Request r) {
        Plan plan = PLANS.stream().filter(p -> String.valueOf(p.spuId).equals(r.query("spuId"))).findFirst().orElseThrow();
        Map<String, Object> order = new HashMap<>();
        order.put("orderNo", String.format("%016d", nextOrder++));
        order.put("deviceId", r.query("deviceId"));
        order.put("userId", r.query("userId"));
        order.put("supplier", r.query("supplier"));
        order.put("spuId", plan.spuId);
        order.put("subject", plan.name);
        order.put("amount", plan.discountPrice != null ? plan.discountPrice : plan.salesPrice);
        order.put("goodsDay", plan.goodsDay);
        order.put("orderStatus", UNPAID);
        orders.computeIfAbsent(r.query("deviceId"), k -> new ArrayList<>()).add(order);
        return order;
    }
}
