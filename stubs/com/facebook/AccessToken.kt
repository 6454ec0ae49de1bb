// Stand-in for the Facebook SDK's AccessToken: the signed-in user's token. None is current until a login
// result signs an account in (see LoginManager).
package com.facebook

import java.util.Date

class AccessToken(val token: String, val applicationId: String?, val userId: String?, val expires: Date) {
    val isExpired get() = Date().after(expires)

    companion object {
        private var current: AccessToken? = null

        @JvmStatic fun getCurrentAccessToken() = current

        @JvmStatic fun setCurrentAccessToken(token: AccessToken?) {
            current = token
        }
    }
}
