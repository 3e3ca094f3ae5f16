/*
 * Receives Xiaomi push callbacks, but only logs notification arrivals and register results. No
 * token is forwarded or stored, and clicks and command results are ignored.
 */
package com.norrofen.pushcore.companyrequire

import android.content.Context
import android.util.Log
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class CZCYMiPushMessageReceiver : PushMessageReceiver() {
    override fun onNotificationMessageClicked(p0: Context?, p1: MiPushMessage?) {

    }

    override fun onCommandResult(p0: Context?, p1: MiPushCommandMessage?) {

    }

    override fun onNotificationMessageArrived(p0: Context?, p1: MiPushMessage?) {
        Log.d("zwzf-CZCYMiPushMessageReceiver", "onNotificationMessageArrived: ${p1?.content}")
    }

    override fun onReceiveRegisterResult(p0: Context?, p1: MiPushCommandMessage?) {
        Log.d("zwzf-CZCYMiPushMessageReceiver", "onReceiveRegisterResult: $p1")
    }
}
