/*
 * Loads an image and renders the content as a square QR code sized as a percentage of the image
 * width. The code passes through BitmapUtils.addLogo with a bundled logo and is drawn onto a
 * same-size copy of the image at percentage offsets. The copy goes to result, followed by code(1).
 * A failed load, empty content, a non-positive size or a WriterException ends in code(0) only.
 */
package qrcode

import share.ImageShareHelper

import imaging.BitmapUtils

import com.syvirex.games.interactive.com_coswinner_papp_App
import com.syvirex.games.interactive.R

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.text.TextUtils

import java.util.Hashtable

import kotlinx.coroutines.CoroutineScope

class QrCodeDrawTask(
    private val imagePath: String,
    private val resultCallback: ImageResultCallback,
    private val content: String,
    private val qrCodeSize: String,
    private val posX: String,
    private val posY: String): suspend (CoroutineScope) -> Unit{

    override suspend fun invoke(scope: CoroutineScope){
        val originBitmap = ImageShareHelper.loadBitmap(imagePath)
        if (originBitmap != null){

            val logoBitmap = BitmapFactory.decodeResource(com_coswinner_papp_App.getInstance().resources, R.drawable.gamt_qrcode_logo_pic)
            var qrBitmap: Bitmap? = null
            val originWidth = originBitmap.width
            val originHeight = originBitmap.height
            // the QR code is square, sized as a percentage of the image width
            val qrWidth = (originBitmap.width * qrCodeSize.toFloat() / 100).toInt()
            // For a 1000-pixel-wide image and qrCodeSize "20", qrWidth is 200. A zero or negative
            // width skips encoding, and a size that is not a number makes toFloat throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(content)) {
                if (qrWidth > 0) {
                    try {
                        // The hints ask for UTF-8 text, the highest error-correction level and no
                        // quiet-zone margin.
                        val hints: Hashtable<EncodeHintType, Any> = Hashtable<EncodeHintType, Any>()
                        if (!TextUtils.isEmpty("UTF-8")) hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
                        if (!TextUtils.isEmpty("H")) hints[EncodeHintType.ERROR_CORRECTION] = "H"
                        if (!TextUtils.isEmpty("0")) hints[EncodeHintType.MARGIN] = "0"
                        val matrix = MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, qrWidth, qrWidth, hints)
                        // Pixels are row-major at index y*qrWidth+x, matching the stride passed to
                        // setPixels. Set modules become opaque black and the others opaque white.
                        val pixels = IntArray(qrWidth * qrWidth)
                        for (y in 0 until qrWidth) {
                            for (x in 0 until qrWidth) {
                                if (matrix[x, y]) {
                                    pixels[y * qrWidth + x] = -0x1000000
                                } else {
                                    pixels[y * qrWidth + x] = -0x1
                                }
                            }
                        }
                        qrBitmap = Bitmap.createBitmap(qrWidth, qrWidth, Bitmap.Config.ARGB_8888)
                        qrBitmap.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrWidth)
                        // If the logo resource could not be decoded, the bare QR code is used.
                        if (logoBitmap != null) {
                            qrBitmap = BitmapUtils.addLogo(qrBitmap, logoBitmap)
                        }
                    } catch (e: WriterException) {
                        e.printStackTrace()
                        qrBitmap = null
                    }
                }
            }

            // The original is drawn onto a fresh bitmap of the same size and config (ARGB_8888
            // when the config is null), so the loaded bitmap itself is never drawn on.
            if (qrBitmap != null){
                val material = Bitmap.createBitmap(originBitmap.width, originBitmap.height, originBitmap.config ?: Bitmap.Config.ARGB_8888)
                val canvas = Canvas(material!!)
                canvas.drawBitmap(originBitmap, Matrix(), null)
                // posX and posY are percentages of width and height: posX "10" on a 1000-pixel
                // image puts the code's left edge at x 100. Parts past the bitmap edge are
                // clipped.
                canvas.drawBitmap(
                    qrBitmap, originWidth * posX.toFloat() / 100,
                    originHeight * posY.toFloat() / 100, null)
                resultCallback.result(material)
                resultCallback.code(1)
            } else resultCallback.code(0)
        }else resultCallback.code(0)
    }
}
