// Stand-in for the AppsFlyer SDK's ShareInviteHelper and LinkGenerator. Invites are kept in `invites` and printed;
// links are the long OneLink links the SDK builds on the device (there is no server to shorten them).
package com.appsflyer.share

import android.content.Context
import android.net.Uri
import com.appsflyer.AppsFlyerLib

object ShareInviteHelper {
    @JvmField val invites = ArrayList<Pair<String, Map<String, String>>>()

    @JvmStatic fun generateInviteUrl(context: Context) = LinkGenerator()

    @JvmStatic fun logInvite(context: Context, channel: String, parameters: Map<String, String>) {
        invites.add(channel to parameters)
        println("AppsFlyer <- invite $channel $parameters")
    }
}

class LinkGenerator {
    private val parameters = LinkedHashMap<String, String>()

    fun interface ResponseListener {
        fun onResponse(link: String)
    }

    fun setChannel(channel: String) = apply { parameters["af_channel"] = channel }

    fun setCampaign(campaign: String) = apply { parameters["c"] = campaign }

    fun addParameters(values: Map<String, String>) = apply { parameters.putAll(values) }

    fun generateLink(context: Context, listener: ResponseListener) {
        val lib = AppsFlyerLib.getInstance()
        val builder = Uri.parse("https://app.onelink.me/${lib.appInviteOneLinkId}").buildUpon()
            .appendQueryParameter("pid", "af_app_invites").appendQueryParameter("af_referrer_uid", lib.getAppsFlyerUID(context))
        for ((key, value) in parameters) builder.appendQueryParameter(key, value)
        listener.onResponse(builder.build().toString())
    }
}
