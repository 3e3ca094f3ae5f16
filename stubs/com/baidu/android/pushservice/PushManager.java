// Stand-in for the Baidu push SDK (not served): starting work binds this install to a channel id.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {
    private static String channelId;

    /**
     * The bind result goes to the app's PushMessageReceiver (declared with
     * PushMessageReceiver.ACTION) as onBind with error code 0 and this install's channel id.
     */
    public static synchronized void startWork(Context context, int loginType, String apiKey) {
        if (channelId == null) {
            channelId = "bd-" + UUID.randomUUID();
        }
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra("method", "method_bind").putExtra("app_id", apiKey).putExtra("channel_id", channelId));
    }
}
