package webdialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.TextView

/** Full-screen splash over the game while it starts; the game hides it with hideSplashView. */
class SplashDialog(activity: Activity) : Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    init {
        setCancelable(false)
        setContentView(TextView(activity).apply {
            text = activity.applicationInfo.loadLabel(activity.packageManager)
            gravity = Gravity.CENTER
        })
    }
}
