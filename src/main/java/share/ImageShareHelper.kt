package share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import com.syvirex.games.interactive.com_coswinner_papp_App
import qrcode.ImageResultCallback
import java.io.File
import java.net.URL

object ImageShareHelper {

    /** The image at a file path or an http(s) URL; null when it can't be read. */
    @JvmStatic
    fun loadBitmap(path: String): Bitmap? = try {
        (if (path.startsWith("http")) URL(path).openStream() else File(path).inputStream()).use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    /** Saves the bitmap as <name>.png in the app's pictures folder; code 1 when saved, else 0. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, name: String, callback: ImageResultCallback) {
        val saved = try {
            val dir = com_coswinner_papp_App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            false
        }
        callback.code(if (saved) 1 else 0)
    }
}
