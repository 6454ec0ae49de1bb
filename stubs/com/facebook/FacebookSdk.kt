// Stand-in for the Facebook SDK's FacebookSdk: reads the app id from the manifest's
// com.facebook.sdk.ApplicationId meta-data, as the SDK does, and keeps the auto-logging switch.
package com.facebook

import android.content.Context
import android.content.pm.PackageManager

/**
 * A missing app id raises no error here, unlike the SDK.
 */
object FacebookSdk {
    private var appId = ""
    private var autoLog = true

    @JvmStatic fun sdkInitialize(context: Context) {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        appId = info.metaData?.getString("com.facebook.sdk.ApplicationId") ?: ""
    }

    @JvmStatic fun getApplicationId() = appId

    @JvmStatic fun setAutoLogAppEventsEnabled(flag: Boolean) {
        autoLog = flag
    }

    @JvmStatic fun getAutoLogAppEventsEnabled() = autoLog
}
