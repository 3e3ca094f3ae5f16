// Stand-in for Huawei HMS Push (not served): hands out a push token for this app install.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    private static String token;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public synchronized String getToken(String appId, String scope) throws ApiException {
        if (token == null) {
            token = "hw-" + UUID.randomUUID();
        }
        return token;
    }
}
