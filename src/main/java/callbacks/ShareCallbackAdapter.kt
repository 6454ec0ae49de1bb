package callbacks

import android.app.Activity
import android.graphics.Bitmap
import bridge.FacebookState
import qrcode.ImageResultCallback
import java.io.File

/** Shares the image a QR drawing task makes on Facebook; an error when the image couldn't be read. */
class ShareCallbackAdapter(private val activity: Activity, private val listener: ShareListener) : ImageResultCallback {
    override fun result(bitmap: Bitmap) {
        val file = File(activity.cacheDir, "fb_share_qr.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.runOnUiThread { FacebookState.shareContent(activity, file.path, listener) }
    }

    override fun code(code: Int) {
        if (code == 0) activity.runOnUiThread { listener.onError() }
    }
}
