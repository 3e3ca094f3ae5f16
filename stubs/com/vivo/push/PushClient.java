// Stand-in for the vivo push SDK (not served): once push is on, the install has a reg id.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;

import java.util.UUID;

/**
 * Makes up the reg id on the device at once, where the real SDK gets it from the push servers.
 */
public class PushClient {
    private static final PushClient INSTANCE = new PushClient();
    private PushConfig config;
    private String regId;

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize(PushConfig config) {
        this.config = config;
    }

    public synchronized void turnOnPush(IPushActionListener listener) {
        if (config == null || !config.isAgreePrivacyStatement()) {
            listener.onStateChanged(1);
            return;
        }
        if (regId == null) {
            regId = "vivo-" + UUID.randomUUID();
        }
        listener.onStateChanged(0);
    }

    public synchronized void getRegId(IPushQueryActionListener listener) {
        if (regId == null) {
            listener.onFail(1);
        } else {
            listener.onSuccess(regId);
        }
    }
}
