package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF

object BitmapUtils {

    /** A copy of the QR code with the logo drawn in its centre, a fifth of its width. */
    @JvmStatic
    fun addLogo(qr: Bitmap, logo: Bitmap): Bitmap? {
        val result = qr.copy(Bitmap.Config.ARGB_8888, true)
        val half = qr.width / 10f
        val cx = qr.width / 2f
        val cy = qr.height / 2f
        Canvas(result).drawBitmap(logo, null, RectF(cx - half, cy - half, cx + half, cy + half), null)
        return result
    }
}
