package bridge

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import callbacks.ShareListener
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.appevents.AppEventsLogger
import java.io.File

/** Facebook state shared by the bridge calls and the activity. */
object FacebookState {
    @JvmField var app: Application? = null
    /** Set once the callback manager exists; activity results go to it from then on. */
    @JvmField var fbInitialized = false
    lateinit var fbCallback: CallbackManager
    @JvmField var currentAccessToken: AccessToken? = null
    @JvmField var logger: AppEventsLogger? = null
    val mContext: Context get() = app!!

    /** Hands a link (http/https) or an image file to the Facebook app's share screen; an error when it isn't installed. */
    fun shareContent(activity: Activity, content: String, listener: ShareListener) {
        val intent = Intent(Intent.ACTION_SEND).setPackage("com.facebook.katana")
        if (content.startsWith("http")) intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, content)
        else intent.setType("image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(content)))
        if (intent.resolveActivity(activity.packageManager) == null) return listener.onError()
        activity.startActivity(intent)
        listener.onSuccess()
    }
}
