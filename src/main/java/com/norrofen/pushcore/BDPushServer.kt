package com.norrofen.pushcore

import android.content.Context
import com.baidu.android.pushservice.PushManager
import org.json.JSONObject
import com.norrofen.pushcore.IPushService.Companion.mContext
import com.norrofen.pushcore.IPushService.Companion.pushCallback

class BDPushServer : IPushService {
    override fun init(context: Context) {
        mContext = context
        PushManager.startWork(context, 0, PushConfig.BD_APP_KEY)
    }

    override fun registerDevice(obj: JSONObject) {
        // Adds the configured key and secret, and the channel id BDPushMessageReceiver saved as
        // "bdToken" (empty until bound; left out before init).
        obj.put("apiKey", PushConfig.BD_APP_KEY)
        obj.put("secretKey", PushConfig.BD_APP_SECRET)
        mContext?.let {
            obj.put("channelId", SPUtils.getString(it, "bdToken", ""))
        }
    }

    override fun unRegisterDevice() {

    }

    override fun setPushCallback(callback: PushCallback) {
        pushCallback = callback
    }

    override fun getVendorName(): String {
        return "zwzf"
    }
}
