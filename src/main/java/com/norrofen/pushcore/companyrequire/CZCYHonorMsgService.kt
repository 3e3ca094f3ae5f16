/*
 * Receives Honor push callbacks. A new token is copied into PushConfig.PUSH_TOKEN, passed to the
 * PushCallback and saved under "honorToken". Data messages are ignored.
 */
package com.norrofen.pushcore.companyrequire

import android.content.Context
import android.util.Log
import com.norrofen.pushcore.IPushService
import com.norrofen.pushcore.PushConfig
import com.norrofen.pushcore.SPUtils
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg

class CZCYHonorMsgService : HonorMessageService() {

    override fun onMessageReceived(p0: HonorPushDataMsg?) {

    }

    override fun onNewToken(token: String?) {
        Log.d("zwzf-CZCYHonorMsgService", "onNewToken: $token")
        // The token is forwarded and saved only when it is non-empty; saving also needs
        // IPushService.mContext to be set.
        PushConfig.PUSH_TOKEN = token ?: ""
        if (PushConfig.PUSH_TOKEN.length > 0) {
            IPushService.pushCallback?.onTokenReceived(PushConfig.PUSH_TOKEN)
            IPushService.mContext?.let {
                SPUtils.putString(
                    it,
                    "honorToken", PushConfig.PUSH_TOKEN
                )
            }
        }
    }
}
