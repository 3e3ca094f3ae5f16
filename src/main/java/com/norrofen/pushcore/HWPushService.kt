/*
 * Fetches a Huawei push token once at init and records it, then adds the app id, secret and stored
 * token to a device-registration JSON. The token request runs on an IO coroutine, so init returns
 * before any token exists; the token then goes to PushConfig.PUSH_TOKEN, the shared pushCallback
 * and the "hwToken" preference, in that order.
 */
package com.norrofen.pushcore

import android.content.Context
import android.util.Log
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.norrofen.pushcore.IPushService.Companion.mContext
import com.norrofen.pushcore.IPushService.Companion.pushCallback

class HWPushService : IPushService {
    override fun init(context: Context) {
        mContext = context
        // HMS SDK初始化时，通过HmsInstanceId.getInstance(context).getToken()方法申请push token
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // 传入应用的appid, 以及token申请的范围"HCM"
                Log.d("zwzf-HWPushService", "get token: ")
                val token = HmsInstanceId.getInstance(context).getToken(PushConfig.HW_APP_ID, "HCM")
                Log.d("zwzf-HWPushService", "token: $token")
                // A null token leaves PUSH_TOKEN and the stored value as they were.
                if (token != null) {
                    PushConfig.PUSH_TOKEN = token
                    pushCallback?.onTokenReceived(PushConfig.PUSH_TOKEN)
                    SPUtils.putString(context,"hwToken",token);
                }
            } catch (e: ApiException) {
                Log.e("zwzf-HWPushService", "get token: " + e.message)
            }
        }
    }

    override fun registerDevice(obj: JSONObject) {
        obj.put("hw_app_id", PushConfig.HW_APP_ID)
        obj.put("hw_app_secret", PushConfig.HW_APP_SECRET)
        // hw_token is an empty string until a token has been saved, and it is left out if init
        // never ran.
        mContext?.let {
            obj.put("hw_token",SPUtils.getString(it,"hwToken",""))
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
