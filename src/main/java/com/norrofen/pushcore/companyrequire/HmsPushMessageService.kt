/*
 * Receives Huawei HMS callbacks. Each data message becomes a PushMessage with a fixed title and
 * the raw data string as its content, and is handed to the PushCallback. A new token is stored in
 * PushConfig.PUSH_TOKEN, forwarded, and saved under "hwToken" when IPushService.mContext is set.
 */
package com.norrofen.pushcore.companyrequire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.norrofen.pushcore.IPushService
import com.norrofen.pushcore.PushConfig
import com.norrofen.pushcore.PushMessage
import com.norrofen.pushcore.SPUtils
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HmsPushMessageService : HmsMessageService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onMessageReceived(data: RemoteMessage?) {
        Log.d("zwzf-HmsPushMessageService", "onMessageReceived: $data")
        // If no callback is registered, the message is only logged and then dropped.
        IPushService.pushCallback?.run {
            onMessageReceived(PushMessage().apply {
                title = "移动侦测"
                // The payload is passed through as a string without parsing, so extras stays
                // empty; a null message gives empty content.
                content = data?.data ?: ""
            })
        }
    }

    override fun onNewToken(token: String?, bundle: Bundle?) {
        super.onNewToken(token, bundle)
    }

    /**
     * Only a non-empty token reaches the callback and storage, but even a null token overwrites
     * PUSH_TOKEN.
     */
    override fun onNewToken(token: String?) {
        Log.d("zwzf-HmsPushMessageService", "onNewToken: $token")
        PushConfig.PUSH_TOKEN = token ?: ""
        if (PushConfig.PUSH_TOKEN.length > 0) {
            IPushService.pushCallback?.onTokenReceived(PushConfig.PUSH_TOKEN)
            IPushService.mContext?.let {
                SPUtils.putString(
                    it,
                    "hwToken", PushConfig.PUSH_TOKEN
                )
            }
        }
    }
}
