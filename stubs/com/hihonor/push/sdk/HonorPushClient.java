// Stand-in for the Honor push SDK (not served): support check and start-up, which hands this install a push token.
package com.hihonor.push.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private String token;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return true;
    }

    /**
     * With autoInitToken the SDK gives the token to the app's HonorMessageService (declared with
     * HonorMessageService.ACTION), as onNewToken.
     */
    public synchronized void init(Context context, boolean autoInitToken) {
        if (!autoInitToken) {
            return;
        }
        if (token == null) {
            token = "honor-" + UUID.randomUUID();
        }
        Intent intent = new Intent(HonorMessageService.ACTION).setPackage(context.getPackageName()).putExtra("token", token);
        intent.setClassName(context, context.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        context.startService(intent);
    }
}
