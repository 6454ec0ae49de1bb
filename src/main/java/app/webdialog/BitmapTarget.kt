/*
 * Glide target that receives a loaded bitmap, stores it on the dialog and passes the same bitmap
 * to the dialog's float button.
 */
package app.webdialog

import android.app.Dialog
import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget

class BitmapTarget(target: Dialog, kind: Int) : SimpleTarget<Bitmap>() {

    private val target: Dialog

    private val kind: Int

    init{


        this.target = target
        this.kind = kind
    }

    override fun onResourceReady(resource: Bitmap) {
        // Kind 0 treats target as a WebDialog and any other value as a WebPageDialog. floatButton
        // must be set before the load completes, or !! throws.
        when (kind) {
            0 -> {
                (target as WebDialog).bitmap = resource
                target.floatButton!!.setBitmap(target.bitmap)
            }
            else -> {
                (target as WebPageDialog).bitmap = resource
                target.floatButton!!.setBitmap(target.bitmap)
            }
        }
    }
}
