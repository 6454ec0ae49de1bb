package com.syvirex.games.interactive

import android.net.Uri
import android.util.Base64
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustLinkResolution
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import prefs.Preferences

/** The JSON object the game sent with an event ("" for none); null, and nothing is sent, when it isn't JSON. */
internal fun sdkParams(json: String): JSONObject? = try {
    // An empty string means no parameters, so it parses as an empty object instead of failing.
    JSONObject(json.ifEmpty { "{}" })
} catch (e: JSONException) {
    e.printStackTrace()
    null
}

/** Adjust: events (by event token) with parameters, revenue, order and callback ids; links and attribution data. */
object com_coswinner_papp_AdjustNativeMethod {
    @JvmField
    var appActivity: com_coswinner_papp_AppActivity? = null

    @JvmStatic
    fun com_coswinner_papp_onEvent(eventId: String) = Adjust.trackEvent(AdjustEvent(eventId))

    /** [objJson]: its entries become the event's callback parameters. */
    @JvmStatic
    fun com_coswinner_papp_onEventObject(eventId: String, objJson: String) {
        // Bad JSON drops the whole event rather than sending it without parameters.
        val params = sdkParams(objJson) ?: return
        val event = AdjustEvent(eventId)
        // getString gives non-string values as text, so {"lv":3} arrives as lv = "3".
        for (key in params.keys()) event.addCallbackParameter(key, params.getString(key))
        Adjust.trackEvent(event)
    }

    @JvmStatic
    fun com_coswinner_papp_onEventRevenue(eventId: String, price: String, currency: String) =
        com_coswinner_papp_onEventRevenueOrderId(eventId, price, currency, "")

    @JvmStatic
    fun com_coswinner_papp_onEventRevenueOrderId(eventId: String, price: String, currency: String, orderId: String) {
        val event = AdjustEvent(eventId)
        event.setRevenue(price.toDouble(), currency)
        // An empty order id means none, so the event carries no order id.
        if (orderId.isNotEmpty()) event.orderId = orderId
        Adjust.trackEvent(event)
    }

    @JvmStatic
    fun com_coswinner_papp_onEventCallbackId(eventId: String, callbackId: String) =
        Adjust.trackEvent(AdjustEvent(eventId).apply { this.callbackId = callbackId })

    /** Resolves the Base64-encoded link; the game gets resolveLinkResult('<callBackId>', '<link>'). */
    @JvmStatic
    fun com_coswinner_papp_resolveLink(base64Fb: String, callBackId: String) {
        // Base64.decode throws IllegalArgumentException on input that isn't Base64.
        val link = String(Base64.decode(base64Fb, Base64.DEFAULT))
        // The link's own host is the only domain resolved. A link without a host passes an empty
        // domain.
        AdjustLinkResolution.resolveLink(link, arrayOf(Uri.parse(link).host ?: "")) { resolved ->
            com_coswinner_papp_NativeMethod.sendResult("resolveLinkResult", callBackId, resolved ?: "")
        }
    }

    /** The address the app was last opened with (kept by the activity). */
    @JvmStatic
    fun com_coswinner_papp_getAdjustData(): String = Preferences.getInstance().getString("adjust_data")

    @JvmStatic
    fun com_coswinner_papp_getAdid(): String = Adjust.getAdid() ?: ""

    /**
     * getAdvertisingIdInfo blocks, and it throws when called on the main thread.
     */
    @JvmStatic
    fun com_coswinner_papp_getGPAdid(): String = AdvertisingIdClient.getAdvertisingIdInfo(com_coswinner_papp_App.getInstance()).id ?: ""

    /**
     * Empty until Adjust has attribution data.
     */
    @JvmStatic
    fun com_coswinner_papp_getAttribution(): String = Adjust.getAttribution()?.let { Gson().toJson(it) } ?: ""
}
