// Stand-in for Huawei HMS Push (not served): hands out a push token for this app install, and delivers the data messages sent to it.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessageService;

import java.util.UUID;

public class HmsInstanceId {
    private static String token;
    private static Context app;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        app = context.getApplicationContext();
        return new HmsInstanceId();
    }

    public synchronized String getToken(String appId, String scope) throws ApiException {
        if (token == null) {
            token = "hw-" + UUID.randomUUID();
        }
        return token;
    }

    /**
     * The push cloud's side: a data message to the install holding this token starts the app's
     * HmsMessageService (declared with HmsMessageService.ACTION); other tokens reach no one.
     */
    public static void push(String to, String data) {
        if (app == null || !to.equals(token)) {
            return;
        }
        Intent intent = new Intent(HmsMessageService.ACTION).setPackage(app.getPackageName()).putExtra("message", data);
        intent.setClassName(app, app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        new Handler(Looper.getMainLooper()).post(() -> app.startService(intent));
    }
}
