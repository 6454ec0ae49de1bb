package app.webdialog

import android.app.Dialog
import android.graphics.Bitmap
import imagetarget.SimpleTarget

class BitmapTarget(target: Dialog, kind: Int) : SimpleTarget<Bitmap>() {

    private val target: Dialog

    private val kind: Int

    init{


        this.target = target
        this.kind = kind
    }

    override fun onResourceReady(resource: Bitmap) {
        when (kind) {
            0 -> {
                (target as WebDialog4).bitmap = resource
                target.bitmapTarget!!.setBitmap(target.bitmap)
            }
            else -> {
                (target as WebDialog2).bitmap = resource
                target.bitmapTarget!!.setBitmap(target.bitmap)
            }
        }
    }
}
