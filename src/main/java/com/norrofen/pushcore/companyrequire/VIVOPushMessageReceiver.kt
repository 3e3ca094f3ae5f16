/*
 * Receives vivo push callbacks. Every message, click and expiry override just calls the base
 * class. onReceiveRegId updates PushConfig.PUSH_TOKEN and saves it under "vivoToken", the same key
 * ViVOPushService writes and registerDevice reads.
 */
package com.norrofen.pushcore.companyrequire

import android.content.Context
import android.util.Log
import com.norrofen.pushcore.IPushService
import com.norrofen.pushcore.PushConfig
import com.norrofen.pushcore.SPUtils
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VIVOPushMessageReceiver : OpenClientPushMessageReceiver() {
    override fun onForegroundMessageArrived(p0: UPSNotificationMessage?) {
        super.onForegroundMessageArrived(p0)
    }

    override fun onTransmissionMessage(p0: Context?, p1: UnvarnishedMessage?) {
        super.onTransmissionMessage(p0, p1)
    }

    override fun onTransmissionMessageExpired(p0: UnvarnishedMessage?) {
        super.onTransmissionMessageExpired(p0)
    }

    override fun onNotificationMessageClicked(p0: Context?, p1: UPSNotificationMessage?) {
        super.onNotificationMessageClicked(p0, p1)
    }

    override fun onReceiveRegId(p0: Context?, token: String?) {
        Log.d("zwzf-VIVOPushMessageReceiver", "token: $token")
        // Unlike ViVOPushService's path, this does not notify the PushCallback. A non-empty id is
        // saved only when IPushService.mContext is set.
        PushConfig.PUSH_TOKEN = token ?: ""
        if (PushConfig.PUSH_TOKEN.length > 0) {
            IPushService.mContext?.let {
                SPUtils.putString(
                    it,
                    "vivoToken", PushConfig.PUSH_TOKEN
                )
            }
        }
    }

}
