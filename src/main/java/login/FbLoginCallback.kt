/*
 * Adapts the Facebook SDK's login callback to FbLoginListener, storing the new token in
 * FacebookState and sending it as Gson JSON.
 */
package login

import bridge.FacebookState
import callbacks.FbLoginListener
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.gson.Gson

/** Turns a Facebook login result into the listener's calls, with the access token as JSON. */
class FbLoginCallback(kind: Int, private val listener: FbLoginListener) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        FacebookState.currentAccessToken = result.accessToken
        val json = Gson().toJson(result.accessToken)
        // Any permission declined in this login routes to onInfo instead of onSuccess, with the
        // same JSON.
        if (result.recentlyDeniedPermissions.isEmpty()) listener.onSuccess(json) else listener.onInfo(json)
    }

    override fun onCancel() = listener.onCancel()

    /**
     * Authorization failures count as a refusal through onFail; other SDK errors go to onError.
     */
    override fun onError(error: FacebookException) =
        if (error is FacebookAuthorizationException) listener.onFail() else listener.onError()
}
