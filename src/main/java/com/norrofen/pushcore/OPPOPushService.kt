/*
 * Initialises OPPO push where the device supports it and, after a one-second pause on an IO
 * coroutine, registers with the app key and secret. The result comes back through an
 * ICallBackResultService object. A non-empty register id becomes PushConfig.PUSH_TOKEN, is passed
 * to the shared pushCallback and is saved as "oppoToken". registerDevice later adds that id to the
 * JSON along with the key and master secret.
 */
package com.norrofen.pushcore

import android.content.Context
import android.util.Log
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.norrofen.pushcore.IPushService.Companion.mContext
import com.norrofen.pushcore.IPushService.Companion.pushCallback

class OPPOPushService : IPushService {
    override fun init(context: Context) {
        mContext = context

        // 推送能力支持判断
        if (HeytapPushManager.isSupportPush(context)){
            // 初始化和注册
            HeytapPushManager.init(context, true)
            Log.d("zwzf-OppoPushService", "PushConfig.OPPO_APP_KEY: ${PushConfig.OPPO_APP_KEY}")
            // register runs after init and a 1000 ms delay, and the id is delivered to onRegister
            // rather than returned, so the "register over" log does not mean a token exists.
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)
                Log.d("zwzf-OppoPushService", "register: ")
                HeytapPushManager.register(context, PushConfig.OPPO_APP_KEY, PushConfig.OPPO_APP_SECRET, object :
                    ICallBackResultService {
                    override fun onRegister(code: Int, registerId: String?, message: String?, extra: String?) {
                        Log.d("zwzf-OppoPushService", "get token: $registerId")
                        // PUSH_TOKEN is overwritten even when registerId is null and becomes an
                        // empty string; only a non-empty id reaches the callback and the
                        // preferences.
                        PushConfig.PUSH_TOKEN = registerId?:""
                        if (PushConfig.PUSH_TOKEN.length > 0){
                            pushCallback?.onTokenReceived(PushConfig.PUSH_TOKEN)

                            SPUtils.putString(context,"oppoToken",PushConfig.PUSH_TOKEN);
                        }

                    }

                    // Unregister and error results are ignored: nothing is logged or stored for
                    // them.
                    override fun onUnRegister(code: Int, registerId: String?, message: String?) {}

                    override fun onError(code: Int, message: String?, data: String?, extra: String?) {}

                    override fun onGetPushStatus(code: Int, status: Int) {
                        Log.d("zwzf-OppoPushService", "onGetPushStatus: $code status: $status")
                    }

                    override fun onGetNotificationStatus(code: Int, status: Int) {
                        Log.d("zwzf-OppoPushService", "onGetNotificationStatus: $code status: $status")
                    }

                    override fun onSetPushTime(code: Int, s: String?) {

                    }

                })
                Log.d("zwzf-OppoPushService", "register over ")
            }
        }

    }

    override fun registerDevice(obj: JSONObject) {
        obj.put("AppKey", PushConfig.OPPO_APP_KEY)
        obj.put("MasterSecret", PushConfig.OPPO_APP_MASTER_SECRET)
        // TargetId is empty until onRegister saves an id.
        mContext?.let{
            obj.put("TargetId",SPUtils.getString(it,"oppoToken",""))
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
