/*
 * Registers with Xiaomi push only in the app's main process, then reads the registration id after
 * a fixed pause. The id goes to PushConfig.PUSH_TOKEN, the shared pushCallback and the "xmToken"
 * preference. registerDevice later adds the package name, secret and stored id to the JSON.
 */
package com.norrofen.pushcore

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.xiaomi.mipush.sdk.MiPushClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.norrofen.pushcore.IPushService.Companion.mContext
import com.norrofen.pushcore.IPushService.Companion.pushCallback

class MiPushService : IPushService {
    override fun init(context: Context) {
        mContext = context
        // True only when a running process has this process's pid and the application's main
        // process name; any other process of the app skips registration.
        val shouldInit = kotlin.run {
            val am =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes: MutableList<ActivityManager.RunningAppProcessInfo> =
                am.runningAppProcesses
            val mainProcessName: String = context.applicationInfo.processName
            val myPid = android.os.Process.myPid()
            for (info in processes) {
                if (info.pid == myPid && mainProcessName == info.processName) {
                    return@run true
                }
            }
            return@run false
        }
        if (shouldInit){
            // sdk注册与pushService服务的绑定
            MiPushClient.registerPush(context, PushConfig.XM_APP_ID, PushConfig.XM_APP_KEY);

            CoroutineScope(Dispatchers.IO).launch {
                // Gives registerPush 1000 ms before the id is read; a null result records and
                // reports nothing.
                delay(1000)
                Log.d("zwzf-MiPushService", "get token: ")
                val regId = MiPushClient.getRegId(context)
                Log.d("zwzf-MiPushService", "token: $regId")
                if (regId != null) {
                    PushConfig.PUSH_TOKEN = regId
                    pushCallback?.onTokenReceived(PushConfig.PUSH_TOKEN)
                    SPUtils.putString(context,"xmToken",regId);
                }
            }
        }

    }

    override fun registerDevice(obj: JSONObject) {
        obj.put("packageName", PushConfig.XM_PACKAGE_NAME)
        obj.put("appSecret", PushConfig.XM_APP_SECRET)
        // targetAccount is empty until an id has been saved, and it is left out when init never
        // ran.
        mContext?.let{
            obj.put("targetAccount",SPUtils.getString(it,"xmToken",""))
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
