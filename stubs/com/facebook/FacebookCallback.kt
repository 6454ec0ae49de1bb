// Stand-in for the Facebook SDK's FacebookCallback, FacebookException and FacebookAuthorizationException.
package com.facebook

interface FacebookCallback<T> {
    fun onSuccess(result: T)
    fun onCancel()
    fun onError(error: FacebookException)
}

open class FacebookException(message: String) : RuntimeException(message)

/** Facebook refused the login. */
class FacebookAuthorizationException(message: String) : FacebookException(message)
