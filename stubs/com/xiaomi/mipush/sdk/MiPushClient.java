// Stand-in for the Xiaomi push SDK (not served): registration gives this install a reg id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.UUID;

public class MiPushClient {
    private static String regId;

    public static synchronized void registerPush(Context context, String appId, String appKey) {
        if (regId == null) {
            regId = "xm-" + UUID.randomUUID();
        }
    }

    public static synchronized String getRegId(Context context) {
        return regId;
    }
}
