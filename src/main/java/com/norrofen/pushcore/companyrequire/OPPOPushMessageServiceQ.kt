/*
 * Subclasses the OPPO data-message callback service and passes binding and every data message
 * straight to the base class.
 */
package com.norrofen.pushcore.companyrequire

import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

class OPPOPushMessageServiceQ : DataMessageCallbackService() {

    override fun onBind(p0: Intent?): IBinder? {
        return super.onBind(p0)
    }

    override fun processMessage(p0: Context?, p1: DataMessage?) {
        super.processMessage(p0, p1)
    }
}
