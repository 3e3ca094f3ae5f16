// Stand-in for the OPPO (heytap) push SDK (not served): registration answers with a register id.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {
    private static String registerId;

    public static boolean isSupportPush(Context context) {
        return true;
    }

    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        synchronized (HeytapPushManager.class) {
            if (registerId == null) {
                registerId = "oppo-" + UUID.randomUUID();
            }
        }
        callback.onRegister(0, registerId, "success", null);
    }
}
