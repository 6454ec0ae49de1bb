/*
 * Exposes AppsFlyer calls as static methods for the game and caches values the SDK delivers
 * asynchronously. The init block runs the first time the object is used. It registers a conversion
 * listener and a deep link subscription, which overwrite conversionData and deepLinkResult; the
 * getters return these as they stand, so they stay empty until data arrives. Methods that take
 * JSON turn it into a string map, and on bad JSON they either drop the call or send an empty
 * result.
 */
package com.syvirex.games.interactive

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.ShareInviteHelper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson

/** AppsFlyer: ids, events, invites and OneLink links; conversion data and deep links as they arrive. */
object com_coswinner_papp_AppsFlyerMethod {
    @JvmField
    var appActivity: com_coswinner_papp_AppActivity? = null
    private var conversionData = ""
    private var deepLinkResult = ""
    private var oneLinkUrl = ""
    /**
     * The getter is read on each use, so it gives the App instance at call time.
     */
    private val context get() = com_coswinner_papp_App.getInstance()

    init {
        AppsFlyerLib.getInstance().registerConversionListener(context, object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(data: Map<String, Any>) {
                conversionData = Gson().toJson(data)
            }

            override fun onConversionDataFail(error: String) {
                // A failed fetch clears any earlier data instead of keeping it.
                conversionData = ""
            }
        })
        // A result with no deep link is stored as an empty string.
        AppsFlyerLib.getInstance().subscribeForDeepLink { result -> deepLinkResult = result.deepLink?.toString() ?: "" }
    }

    /**
     * Each value goes through getString, so numbers become text: {"lv":3} gives lv to "3". The
     * result is null when the JSON does not parse.
     */
    private fun params(json: String): Map<String, String>? =
        sdkParams(json)?.let { obj -> obj.keys().asSequence().associateWith { obj.getString(it) } }

    /**
     * getAdvertisingIdInfo blocks and throws on the main thread, so callers must run it elsewhere.
     * A null id becomes empty.
     */
    @JvmStatic
    fun com_coswinner_papp_getGAId(): String = AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""

    /** The last link createOneLinkUrl made. */
    @JvmStatic
    fun com_coswinner_papp_getOneLinkUrl() = oneLinkUrl

    @JvmStatic
    fun com_coswinner_papp_setAndroidId(androidId: String) = AppsFlyerLib.getInstance().setAndroidIdData(androidId)

    @JvmStatic
    fun com_coswinner_papp_setCustomerUserId(customerUserId: String) {
        AppsFlyerLib.getInstance().customerUserId = customerUserId
    }

    @JvmStatic
    fun com_coswinner_papp_setAppInviteOneLink(oneLinkId: String) = AppsFlyerLib.getInstance().setAppInviteOneLink(oneLinkId)

    @JvmStatic
    fun com_coswinner_papp_getAttributionId(): String = AppsFlyerLib.getInstance().getAttributionId(context) ?: ""

    @JvmStatic
    fun com_coswinner_papp_getConversionData() = conversionData

    @JvmStatic
    fun com_coswinner_papp_getAFId(): String = AppsFlyerLib.getInstance().getAppsFlyerUID(context)

    @JvmStatic
    fun com_coswinner_papp_getDeepLinkResult() = deepLinkResult

    /** Makes an invite link with the JSON [parameter]'s entries; the game gets createOneLinkUrlResult('<link>'), '' for bad JSON. */
    @JvmStatic
    fun com_coswinner_papp_createOneLinkUrl(channel: String, campaign: String, parameter: String) {
        // Bad JSON still answers the game, with an empty link, so the game gets a reply in that
        // case too.
        val values = params(parameter) ?: return com_coswinner_papp_NativeMethod.sendResult("createOneLinkUrlResult", "")
        ShareInviteHelper.generateInviteUrl(context).setChannel(channel).setCampaign(campaign).addParameters(values)
            .generateLink(context) { link ->
                oneLinkUrl = link
                // The link is cached for getOneLinkUrl before the game is told.
                com_coswinner_papp_NativeMethod.sendResult("createOneLinkUrlResult", link)
            }
    }

    /** Logs an invite sent through [channel], with the JSON [parameter]'s entries. */
    @JvmStatic
    fun com_coswinner_papp_logInvite(channel: String, parameter: String) {
        // The return inside the argument leaves before logInvite runs, so nothing is logged for
        // bad JSON.
        ShareInviteHelper.logInvite(context, channel, params(parameter) ?: return)
    }

    @JvmStatic
    fun com_coswinner_papp_logEvent(eventName: String, parameter: String) {
        // As in logInvite, no event is logged when the JSON does not parse.
        AppsFlyerLib.getInstance().logEvent(context, eventName, params(parameter) ?: return)
    }
}
