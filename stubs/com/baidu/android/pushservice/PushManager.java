// Stand-in for the Baidu push SDK (not served): starting work binds this install to a channel id.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    public static void startWork(Context context, int loginType, String apiKey) {
    }
}
