package com.syvirex.games.interactive

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import org.json.JSONObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Firebase: analytics events, user id and properties, instance ids, the messaging token and messages. */
object com_coswinner_papp_FirebaseMethod {
    @JvmField
    var appActivity: com_coswinner_papp_AppActivity? = null
    private var appInstanceId = ""
    private val analytics get() = FirebaseAnalytics.getInstance(com_coswinner_papp_App.getInstance())

    /** [json]: its entries become the event's parameters (numbers stay numbers). */
    @JvmStatic
    fun com_coswinner_papp_logEvent(eventId: String, json: String) {
        val params = sdkParams(json) ?: return
        val bundle = Bundle()
        for (key in params.keys()) {
            // org.json gives Integer or Long for whole numbers and Double for fractions.
            // {"n":3,"p":1.5,"b":true} becomes long 3, double 1.5 and string "true".
            when (val value = params.get(key)) {
                is Double -> bundle.putDouble(key, value)
                is Number -> bundle.putLong(key, value.toLong())
                else -> bundle.putString(key, value.toString())
            }
        }
        analytics.logEvent(eventId, bundle)
    }

    @JvmStatic
    fun com_coswinner_papp_setUserId(userId: String) {
        analytics.userId = userId
    }

    @JvmStatic
    fun com_coswinner_papp_setUserProperty(name: String, value: String) = analytics.setUserProperty(name, value)

    @JvmStatic
    fun com_coswinner_papp_getAppInstanceId(): String {
        // the id comes back asynchronously: wait a while for it rather than answer with the cached ""
        val fetched = CountDownLatch(1)
        analytics.getAppInstanceId().addOnSuccessListener { appInstanceId = it; fetched.countDown() }
        // Blocks the calling thread for up to 5 s. On timeout it returns the cached id: "" on a
        // first call, the previous id afterwards.
        fetched.await(5, TimeUnit.SECONDS)
        return appInstanceId
    }

    @JvmStatic
    fun com_coswinner_papp_getFirebaseInstanceId(): String = FirebaseInstanceId.getInstance().getId()

    /** The game gets getFcmTokenResult('<token>'), '' while there is none. */
    @JvmStatic
    fun com_coswinner_papp_getFcmToken() =
        com_coswinner_papp_NativeMethod.sendResult("getFcmTokenResult", FirebaseInstanceId.getInstance().getToken() ?: "")

    /** Hands the game the message the app was opened from (FCM puts a tapped notification's data in the
     *  launch intent's extras) as setMessageListenerResult('<json>'). */
    @JvmStatic
    fun setMessageListener() {
        val extras = appActivity?.intent?.extras ?: return
        // Only launches from a notification carry this key, so other launches send nothing.
        if (!extras.containsKey("google.message_id")) return
        val json = JSONObject()
        for (key in extras.keySet()) json.put(key, extras.get(key))
        com_coswinner_papp_NativeMethod.sendResult("setMessageListenerResult", json)
    }
}
