/*
 * Puts the vivo push SDK behind IPushService. init saves the context in the shared
 * IPushService.mContext, starts the SDK with privacy consent already granted, turns push on and
 * then asks for the registration id. The id is forwarded to the callback and saved under
 * "vivoToken". registerDevice later reads that saved id back. For the id to be in storage, init
 * must run before registerDevice.
 */
package com.norrofen.pushcore

import android.content.Context
import android.util.Log
import com.vivo.push.PushClient
import com.vivo.push.listener.IPushQueryActionListener
import org.json.JSONObject

class ViVOPushService : IPushService {

    override fun init(context: Context) {
        // The Baidu, Honor, Huawei and vivo receivers persist tokens only through this shared
        // context, so nothing is saved until init has run.
        IPushService.mContext = context
        val pushConfig = com.vivo.push.PushConfig.Builder()
            .agreePrivacyStatement(true)
            .build()
        PushClient.getInstance(context).initialize(pushConfig)
        // The registration id is requested only when turnOnPush reports state 0; any other state
        // ends silently.
        PushClient.getInstance(context).turnOnPush { state ->
            if (state == 0) {
                PushClient.getInstance(context).getRegId(object : IPushQueryActionListener {
                    override fun onSuccess(token: String?) {
                        Log.d("zwzf-ViVOPushService", "token: $token")
                        PushConfig.PUSH_TOKEN = token ?: ""
                        if (PushConfig.PUSH_TOKEN.length > 0) {
                            IPushService.pushCallback?.onTokenReceived(PushConfig.PUSH_TOKEN)
                            SPUtils.putString(context, "vivoToken", PushConfig.PUSH_TOKEN)
                        }
                    }

                    override fun onFail(state: Int?) {
                        Log.d("zwzf-ViVOPushService", "failed: $state")
                    }
                })
            }
        }
    }

    override fun getVendorName(): String {
        return ""
    }

    override fun registerDevice(obj: JSONObject) {
        obj.put("appId", PushConfig.VIVO_APP_ID)
        obj.put("appKey", PushConfig.VIVO_APP_KEY)
        obj.put("appSecret", PushConfig.VIVO_APP_SECRET)
        // This reads back the id that init or VIVOPushMessageReceiver stored; if init never set
        // the context, the regId key is left out of the JSON.
        IPushService.mContext?.let { obj.put("regId", SPUtils.getString(it, "vivoToken", "")) }
    }

    override fun setPushCallback(callback: PushCallback) {
        IPushService.pushCallback = callback
    }

    override fun unRegisterDevice() {

    }
}
