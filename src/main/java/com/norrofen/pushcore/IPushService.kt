/*
 * Common contract for each vendor push service; every implementation shares the companion's
 * callback and context, so the last init or setPushCallback wins.
 */
package com.norrofen.pushcore

import android.content.Context
import org.json.JSONObject

interface IPushService {
    fun init(context: Context)
    fun registerDevice(obj: JSONObject)
    fun unRegisterDevice()
    fun setPushCallback(callback: PushCallback)
    fun getVendorName(): String

    companion object{
        var pushCallback: PushCallback? = null
        var mContext: Context?  = null
    }

}
