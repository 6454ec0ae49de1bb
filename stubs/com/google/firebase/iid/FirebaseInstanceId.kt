// Stand-in for Firebase's FirebaseInstanceId: the instance id is made on the device, as the SDK does;
// the messaging token comes from the Firebase server, so there is none here.
package com.google.firebase.iid

import android.util.Base64
import java.util.UUID

class FirebaseInstanceId private constructor() {
    private val id = Base64.encodeToString(UUID.randomUUID().toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP).take(22)

    fun getId() = id

    fun getToken(): String? = null

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic fun getInstance() = instance
    }
}
