/*
 * Receives Baidu push callbacks, and only onBind does any work. Baidu's channel id is treated as
 * the device token. It is written to PushConfig.PUSH_TOKEN, passed to the registered PushCallback
 * and saved under "bdToken". Every other override is empty, so tag results, messages and
 * notification clicks or arrivals are ignored.
 */
package com.norrofen.pushcore.companyrequire

import android.content.Context
import android.util.Log
import com.baidu.android.pushservice.PushMessageReceiver
import com.norrofen.pushcore.IPushService
import com.norrofen.pushcore.PushConfig
import com.norrofen.pushcore.SPUtils

class BDPushMessageReceiver : PushMessageReceiver() {
    override fun onBind(
        p0: Context?,
        errorCode: Int,
        appId: String?,
        userId: String?,
        channelId: String?,
        requestId: String?
    ) {
        // A null or empty channelId still overwrites the shared token, but it skips the callback
        // and storage.
        Log.d("zwzf-BDPushMessageReceiver", "onBind: $channelId")
        PushConfig.PUSH_TOKEN = channelId ?: ""
        if (PushConfig.PUSH_TOKEN.length > 0) {
            IPushService.pushCallback?.onTokenReceived(PushConfig.PUSH_TOKEN)
            // Storage goes through the shared context set by a service's init, not the p0 context
            // passed in, so nothing is saved before init.
            IPushService.mContext?.let {
                SPUtils.putString(
                    it,
                    "bdToken", PushConfig.PUSH_TOKEN
                )
            }
        }
    }

    override fun onUnbind(p0: Context?, p1: Int, p2: String?) {

    }

    override fun onSetTags(p0: Context?, p1: Int, p2: MutableList<String>?, p3: MutableList<String>?, p4: String?) {

    }

    override fun onDelTags(p0: Context?, p1: Int, p2: MutableList<String>?, p3: MutableList<String>?, p4: String?) {

    }

    override fun onListTags(p0: Context?, p1: Int, p2: MutableList<String>?, p3: String?) {

    }

    override fun onMessage(p0: Context?, p1: String?, p2: String?) {

    }

    override fun onNotificationClicked(p0: Context?, p1: String?, p2: String?, p3: String?) {

    }

    override fun onNotificationArrived(p0: Context?, p1: String?, p2: String?, p3: String?) {

    }
}
