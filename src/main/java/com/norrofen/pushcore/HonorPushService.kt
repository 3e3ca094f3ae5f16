/*
 * Turns on Honor push only where the device reports support, and fills a registration JSON with
 * the app id and the token stored under "honorToken". init does not request a token, set
 * PUSH_TOKEN or notify pushCallback.
 */
package com.norrofen.pushcore

import android.content.Context
import android.util.Log
import com.hihonor.push.sdk.HonorPushClient
import org.json.JSONObject
import com.norrofen.pushcore.IPushService.Companion.mContext
import com.norrofen.pushcore.IPushService.Companion.pushCallback

class HonorPushService : IPushService {
    override fun init(context: Context) {
        mContext = context

        // 判断当前手机系统是否支持该功能
        val checkSupportHonorPush = HonorPushClient.getInstance().checkSupportHonorPush(context)
        Log.d("zwzf-pushcore-HonorPushService", "init:$checkSupportHonorPush" )
        // On an unsupported device the client is not initialised, but mContext is still set, so
        // registerDevice still works.
        if (checkSupportHonorPush){
            HonorPushClient.getInstance().init(context, true)
        }
    }

    override fun registerDevice(obj: JSONObject) {
        obj.put("appId", PushConfig.HONOR_APP_ID)
        mContext?.let {
            obj.put("pushToken",SPUtils.getString(it,"honorToken",""))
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
