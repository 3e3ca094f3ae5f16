// Stand-in for the Alipay SDK's PayTask (served, but it cannot run here: each payment goes through Alipay's servers and the Alipay app or its pay page); it never pays.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an Alipay order string. Neither the Alipay app nor Alipay's servers can be reached here, so
 * every payment ends as the SDK then ends it: resultStatus 4000, nothing paid.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "系统繁忙，请稍后再试");
        result.put("result", "");
        return result;
    }
}
