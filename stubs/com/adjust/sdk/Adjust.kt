// Stand-in for the Adjust SDK (Adjust, AdjustEvent, AdjustAttribution). There is no Adjust server here:
// tracked events are kept in `trackedEvents` and printed; the adid and the attribution, which the server assigns,
// stay null unless the host sets them.
package com.adjust.sdk

object Adjust {
    @JvmField val trackedEvents = ArrayList<AdjustEvent>()
    @JvmField var adid: String? = null
    @JvmField var attribution: AdjustAttribution? = null

    @JvmStatic fun trackEvent(event: AdjustEvent) {
        trackedEvents.add(event)
        println("Adjust <- ${event.eventToken} ${event.callbackParameters} revenue=${event.revenue} ${event.currency} order=${event.orderId} callback=${event.callbackId}")
    }

    @JvmStatic fun getAdid() = adid

    @JvmStatic fun getAttribution() = attribution
}

class AdjustEvent(val eventToken: String) {
    var revenue: Double? = null
    var currency: String? = null
    var orderId: String? = null
    var callbackId: String? = null
    val callbackParameters = LinkedHashMap<String, String>()

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }

    fun addCallbackParameter(key: String, value: String) {
        callbackParameters[key] = value
    }
}

class AdjustAttribution(val trackerToken: String?, val trackerName: String?, val network: String?, val campaign: String?,
                        val adgroup: String?, val creative: String?, val clickLabel: String?)
