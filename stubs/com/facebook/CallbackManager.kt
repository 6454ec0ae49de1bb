// Stand-in for the Facebook SDK's CallbackManager: hands an activity result on to the callback that was
// registered for its request code.
package com.facebook

import android.content.Intent

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic fun create(): CallbackManager = Impl()
    }

    class Impl : CallbackManager {
        val callbacks = HashMap<Int, (Int, Intent?) -> Unit>()

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            val callback = callbacks[requestCode] ?: return false
            callback(resultCode, data)
            return true
        }
    }
}
