package com.norrofen.pushcore

import android.content.Context

/**
 * The vendor tokens (hwToken, xmToken, oppoToken, vivoToken, honorToken, bdToken), kept in the
 * app's own preferences file.
 */
object SPUtils {
    private const val FILE_NAME = "pushcore"

    fun getString(context: Context, key: String, def: String): String {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, def) ?: def
    }

    fun putString(context: Context, key: String, value: String) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
