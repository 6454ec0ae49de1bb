// Stand-in for the Facebook SDK's LoginManager and LoginResult. Login opens the Facebook app's login
// screen for a result (request 64206); the result, handed back through the CallbackManager, signs the
// account in. No account is signed in otherwise.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import java.util.Date

class LoginResult(val accessToken: AccessToken, val recentlyDeniedPermissions: Set<String>)

class LoginManager private constructor() {
    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        (callbackManager as CallbackManager.Impl).callbacks[REQUEST_CODE] = { code, data -> onResult(code, data, callback) }
    }

    /**
     * This stub only opens the Facebook app's login screen, so where that app is not installed
     * startActivityForResult throws ActivityNotFoundException; the real LoginManager falls back to
     * logging in through a browser or web dialog instead.
     */
    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) {
        val intent = Intent().setClassName("com.facebook.katana", "com.facebook.katana.ProxyAuth")
            .putExtra("client_id", FacebookSdk.getApplicationId()).putExtra("scope", permissions.joinToString(","))
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    fun logOut() = AccessToken.setCurrentAccessToken(null)

    /** The result carries access_token, user_id, expires_in (seconds) and denied_scopes, or an error. */
    private fun onResult(code: Int, data: Intent?, callback: FacebookCallback<LoginResult>) {
        val error = data?.getStringExtra("error")
        val token = data?.getStringExtra("access_token")
        when {
            error != null -> callback.onError(FacebookAuthorizationException(error))
            code == Activity.RESULT_CANCELED -> callback.onCancel()
            token == null -> callback.onError(FacebookException("The login result holds no access token"))
            else -> {
                val seconds = data.getStringExtra("expires_in")?.toLong() ?: 5184000L
                val accessToken = AccessToken(token, FacebookSdk.getApplicationId(), data.getStringExtra("user_id"),
                    Date(System.currentTimeMillis() + seconds * 1000))
                AccessToken.setCurrentAccessToken(accessToken)
                val denied = data.getStringExtra("denied_scopes")?.split(",")?.toSet() ?: emptySet()
                callback.onSuccess(LoginResult(accessToken, denied))
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 64206
        private val instance = LoginManager()

        @JvmStatic fun getInstance() = instance
    }
}
