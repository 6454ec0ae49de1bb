/*
 * Stores strings in the app's private SharedPreferences file, named after the package; each
 * getInstance call builds a new wrapper over the app instance's context.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import com.syvirex.games.interactive.com_coswinner_papp_App

/**
 * 应用的本地存储，重启后保留
 */
class Preferences private constructor(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * apply() queues the write and returns at once; a null value removes the key.
     */
    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * A missing key reads as the empty string.
     */
    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    companion object {
        @JvmStatic
        fun getInstance(): Preferences = Preferences(com_coswinner_papp_App.getInstance())
    }
}
