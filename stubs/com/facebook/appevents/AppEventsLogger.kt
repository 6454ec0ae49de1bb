// Stand-in for the Facebook SDK's AppEventsLogger. There is no Facebook server here: every logged event is
// kept in `events` (and printed) as a Bundle of its parameters plus "_eventName" and "_valueToSum", as the SDK builds it.
package com.facebook.appevents

import android.app.Application
import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

class AppEventsLogger private constructor() {
    fun logEvent(name: String) = logEvent(name, null, null)

    fun logEvent(name: String, valueToSum: Double) = logEvent(name, valueToSum, null)

    fun logEvent(name: String, params: Bundle) = logEvent(name, null, params)

    fun logEvent(name: String, valueToSum: Double?, params: Bundle?) {
        val event = Bundle(params ?: Bundle())
        event.putString("_eventName", name)
        valueToSum?.let { event.putDouble("_valueToSum", it) }
        events.add(event)
        println("Facebook <- $event")
    }

    fun logPurchase(amount: BigDecimal, currency: Currency) =
        logEvent("fb_mobile_purchase", amount.toDouble(), Bundle().apply { putString("fb_currency", currency.currencyCode) })

    companion object {
        @JvmField val events = ArrayList<Bundle>()

        @JvmStatic fun newLogger(context: Context) = AppEventsLogger()

        @JvmStatic fun activateApp(application: Application) = AppEventsLogger().logEvent("fb_mobile_activate_app")
    }
}
