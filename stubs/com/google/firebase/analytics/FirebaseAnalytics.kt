// Stand-in for Firebase Analytics. There is no Firebase server here: logged events (also printed), the user id and the
// user properties are kept; the app instance id is made on the device, as the SDK does.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseAnalytics private constructor() {
    val events = ArrayList<Pair<String, Bundle>>()
    val userProperties = HashMap<String, String?>()
    var userId: String? = null
    private val appInstanceId = UUID.randomUUID().toString().replace("-", "")

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to (params ?: Bundle()))
        println("Firebase <- $name $params")
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun getAppInstanceId() = Task(appInstanceId)

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic fun getInstance(context: Context) = instance
    }
}
