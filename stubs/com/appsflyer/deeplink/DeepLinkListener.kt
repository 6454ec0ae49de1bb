// Stand-in for the AppsFlyer SDK's DeepLinkListener, DeepLinkResult and DeepLink.
package com.appsflyer.deeplink

import org.json.JSONObject

fun interface DeepLinkListener {
    fun onDeepLinking(result: DeepLinkResult)
}

class DeepLinkResult(val deepLink: DeepLink?)

/** The click event of the deep link; its text is its JSON. */
class DeepLink(val clickEvent: JSONObject) {
    override fun toString() = clickEvent.toString()
}
