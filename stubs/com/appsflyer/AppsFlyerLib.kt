// Stand-in for the AppsFlyer SDK's AppsFlyerLib and AppsFlyerConversionListener. There is no AppsFlyer
// server here: logged events (also printed) and the ids handed in are kept; the AppsFlyer id is made on the device, as
// the SDK does; conversion data and deep links come from the server, so they reach the registered
// listeners only when the host hands them in.
package com.appsflyer

import android.content.Context
import com.appsflyer.deeplink.DeepLinkListener
import kotlin.random.Random

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(data: Map<String, Any>)
    fun onConversionDataFail(error: String)
}

class AppsFlyerLib private constructor() {
    val events = ArrayList<Pair<String, Map<String, Any>>>()
    var customerUserId: String? = null
    var androidId: String? = null
    var appInviteOneLinkId: String? = null
    var conversionListener: AppsFlyerConversionListener? = null
    var deepLinkListener: DeepLinkListener? = null
    private val uid = "${System.currentTimeMillis()}-${Random.nextLong(Long.MAX_VALUE)}"

    fun getAppsFlyerUID(context: Context) = uid

    fun setAndroidIdData(id: String) {
        androidId = id
    }

    fun setAppInviteOneLink(id: String) {
        appInviteOneLinkId = id
    }

    /** The Facebook attribution id, read from the Facebook app; none here. */
    fun getAttributionId(context: Context): String? = null

    fun logEvent(context: Context, name: String, values: Map<String, Any>) {
        events.add(name to values)
        println("AppsFlyer <- $name $values")
    }

    fun registerConversionListener(context: Context, listener: AppsFlyerConversionListener) {
        conversionListener = listener
    }

    fun subscribeForDeepLink(listener: DeepLinkListener) {
        deepLinkListener = listener
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic fun getInstance() = instance
    }
}
