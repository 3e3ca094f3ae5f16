/*
 * Listener for new push tokens and incoming PushMessage objects.
 */
package com.norrofen.pushcore

interface PushCallback {
    fun onTokenReceived(token: String)
    fun onMessageReceived(message: PushMessage)
}
