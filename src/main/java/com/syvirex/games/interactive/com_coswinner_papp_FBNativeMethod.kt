package com.syvirex.games.interactive

import bridge.FacebookState
import app.jsbridge.ItemActions

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.math.BigDecimal
import java.util.Currency

import login.FbLoginCallback

import imageshare.ImageShareHelper

import callbacks.FbLoginListener
import callbacks.ShareCallbackAdapter
import callbacks.ShareListener

/**
 * Facebook 相关接口。
 */
object com_coswinner_papp_FBNativeMethod {

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * login and the share methods all read it.
     */
    lateinit var appActivity: com_coswinner_papp_AppActivity

    /**
     * Each listener outcome becomes a code for notifyFbLogin: success 1 and info 2 pass their
     * json, cancel 0, error -1 and fail -2 pass an empty string.
     */
    @JvmStatic
    fun com_coswinner_papp_fbLogin() {
        val act = appActivity
        val listener = object : FbLoginListener {
            override fun onSuccess(json: String) {
                ItemActions.notifyFbLogin(1, json)
            }

            override fun onCancel() {
                ItemActions.notifyFbLogin(0, "")
            }

            override fun onError() {
                ItemActions.notifyFbLogin(-1, "")
            }

            override fun onFail() {
                ItemActions.notifyFbLogin(-2, "")
            }

            override fun onInfo(json: String) {
                ItemActions.notifyFbLogin(2, json)
            }
        }
        // 首次使用时创建回调管理器
        if (!FacebookState.fbInitialized) {
            FacebookState.fbInitialized = true
            FacebookState.fbCallback = CallbackManager.Factory.create()
        }
        // The callback is registered on the shared manager before the login request starts, and
        // this happens again with a new FbLoginCallback on every call.
        LoginManager.getInstance().registerCallback(FacebookState.fbCallback, FbLoginCallback(2, listener))
        // Requests only the public_profile and email read permissions, launched from the stored
        // activity.
        LoginManager.getInstance().logInWithReadPermissions(act, arrayListOf("public_profile", "email"))
    }

    @JvmStatic
    fun com_coswinner_papp_fbLogout() {
        LoginManager.getInstance().logOut()
    }

    /**
     * Returns the stored token as JSON only when the SDK's current token is non-null and
     * unexpired; otherwise it returns "", even if FacebookState still holds an older token.
     */
    @JvmStatic
    fun com_coswinner_papp_isLogin(): String {
        if (!FacebookState.fbInitialized) {
            FacebookState.fbInitialized = true
            FacebookState.fbCallback = CallbackManager.Factory.create()
        }
        val currentAccessToken = AccessToken.getCurrentAccessToken()
        val loggedIn = currentAccessToken != null && !currentAccessToken.isExpired
        // The repeated null check lets the compiler smart-cast the token to non-null for the
        // assignment.
        if (loggedIn && currentAccessToken != null) {
            FacebookState.currentAccessToken = currentAccessToken
        }
        return if (loggedIn) Gson().toJson(FacebookState.currentAccessToken) else ""
    }

    @JvmStatic
    fun com_coswinner_papp_logEvent(event: String) {
        // The logger is built once from mContext and then reused by every logging method below.
        if (FacebookState.logger == null) {
            FacebookState.logger = AppEventsLogger.newLogger(FacebookState.mContext)
        }
        FacebookState.logger!!.logEvent(event)
    }

    @JvmStatic
    fun com_coswinner_papp_logEventForNum(event: String, number: String) {
        if (FacebookState.logger == null) {
            FacebookState.logger = AppEventsLogger.newLogger(FacebookState.mContext)
        }
        // number is parsed as text, so "3.5" logs 3.5 and "abc" throws NumberFormatException
        // before anything is logged.
        FacebookState.logger!!.logEvent(event, number.toDouble())
    }

    @JvmStatic
    fun com_coswinner_papp_logEventForNumAndParams(event: String, number: String, params: String) {
        // Gson decodes untyped JSON numbers as Double, so {"level":5} arrives as 5.0 and takes the
        // Double branch; booleans, arrays and nested objects fall through to toString.
        val map: Map<String, Any> = Gson().fromJson(params, object : TypeToken<Map<String, Any>>() {}.type)
        val bundle = Bundle()
        for ((key, value) in map) {
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                else -> bundle.putString(key, value as? String ?: value.toString())
            }
        }
        if (FacebookState.logger == null) {
            FacebookState.logger = AppEventsLogger.newLogger(FacebookState.mContext)
        }
        FacebookState.logger!!.logEvent(event, number.toDouble(), bundle)
    }

    @JvmStatic
    fun com_coswinner_papp_logEventForParams(event: String, params: String) {
        // Same JSON-to-Bundle conversion as the method above, but the event is logged without a
        // numeric value.
        val map: Map<String, Any> = Gson().fromJson(params, object : TypeToken<Map<String, Any>>() {}.type)
        val bundle = Bundle()
        for ((key, value) in map) {
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                else -> bundle.putString(key, value as? String ?: value.toString())
            }
        }
        if (FacebookState.logger == null) {
            FacebookState.logger = AppEventsLogger.newLogger(FacebookState.mContext)
        }
        FacebookState.logger!!.logEvent(event, bundle)
    }

    @JvmStatic
    fun com_coswinner_papp_logPurchase(amount: String, currency: String) {
        if (FacebookState.logger == null) {
            FacebookState.logger = AppEventsLogger.newLogger(FacebookState.mContext)
        }
        // The amount goes through Double before BigDecimal, and Currency.getInstance throws
        // IllegalArgumentException for a code that is not ISO 4217.
        FacebookState.logger!!.logPurchase(BigDecimal.valueOf(amount.toDouble()), Currency.getInstance(currency))
    }

    @JvmStatic
    fun com_coswinner_papp_setAutoLogAppEventsEnabled(flag: String) {
        // Only "1" enables automatic logging; "0" or "2" disable it, and non-numeric text throws.
        FacebookSdk.setAutoLogAppEventsEnabled(flag.toInt() == 1)
    }

    /**
     * The percentage strings are passed through unparsed, and share results map to 1 for success,
     * 0 for cancel and -1 for error.
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun com_coswinner_papp_shareQRCodeImage(imageUrl: String, qr: String, widthPercentage: String, leftPercentage: String, topPercentage: String) {
        val act = appActivity
        if (!FacebookState.fbInitialized) {
            FacebookState.fbInitialized = true
            FacebookState.fbCallback = CallbackManager.Factory.create()
        }
        ImageShareHelper.shareQrImage(
            imageUrl,
            qr,
            widthPercentage,
            leftPercentage,
            topPercentage,
            ShareCallbackAdapter(act, object : ShareListener {
                override fun onSuccess() {
                    ItemActions.notifyFbShareResult(1)
                }

                override fun onCancel() {
                    ItemActions.notifyFbShareResult(0)
                }

                override fun onError() {
                    ItemActions.notifyFbShareResult(-1)
                }
            })
        )
    }

    @JvmStatic
    fun com_coswinner_papp_toFB() {
        // The result code is quoted into the script call, so opening the web page runs
        // toFBResult('2').
        val listener: (Int) -> Unit = { result -> ItemActions.callScript("toFBResult('$result')") }
        val ctx = FacebookState.mContext
        val pm = ctx.packageManager
        try {
            // A null launch intent means the package is not installed or has no launchable
            // activity.
            val launchIntent = pm.getLaunchIntentForPackage("com.facebook.katana")
            if (launchIntent == null) {
                // 未安装 Facebook 应用时打开网页版
                val fb = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse("http://facebook.com/")
                    // FLAG_ACTIVITY_NEW_TASK is required because mContext is used here instead of
                    // an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                ctx.startActivity(fb)
                listener(2)
            } else {
                launchIntent.apply {
                    // Assigning flags replaces any flags the launch intent already carried.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                ctx.startActivity(launchIntent)
                listener(1)
            }
        } catch (e: Exception) {
            // Any exception from either branch reports 0, so script sees 1 for the app, 2 for the
            // web and 0 for a failure.
            e.printStackTrace()
            listener(0)
        }
    }

    @JvmStatic
    fun com_coswinner_papp_facebookId(): String {
        val id = FacebookSdk.getApplicationId()
        // A null or empty application id is returned as "".
        return if (TextUtils.isEmpty(id)) "" else id
    }

    /**
     * shareImage and shareUrl both go through shareContent with the same result codes; only the
     * path argument differs.
     */
    @JvmStatic
    fun com_coswinner_papp_shareImage(imagePath: String) {
        FacebookState.shareContent(
            appActivity,
            imagePath,
            object : ShareListener {
                override fun onSuccess() {
                    ItemActions.notifyFbShareResult(1)
                }

                override fun onCancel() {
                    ItemActions.notifyFbShareResult(0)
                }

                override fun onError() {
                    ItemActions.notifyFbShareResult(-1)
                }
            }
        )
    }

    @JvmStatic
    fun com_coswinner_papp_shareUrl(urlPath: String) {
        FacebookState.shareContent(
            appActivity,
            urlPath,
            object : ShareListener {
                override fun onSuccess() {
                    ItemActions.notifyFbShareResult(1)
                }

                override fun onCancel() {
                    ItemActions.notifyFbShareResult(0)
                }

                override fun onError() {
                    ItemActions.notifyFbShareResult(-1)
                }
            }
        )
    }
}
