/*
 * Shares one observable string holder so app components can react to token refreshes.
 */
package com.norrofen.pushcore

import androidx.lifecycle.MutableLiveData

object PushEvent {
    val refreshToken = MutableLiveData<String>()
}
