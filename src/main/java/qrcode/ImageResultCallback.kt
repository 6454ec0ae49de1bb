/*
 * Receives an image outcome: a bitmap, or a numeric code such as ImageShareHelper's 1 or 0.
 */
package qrcode

import android.graphics.Bitmap

interface ImageResultCallback {
    fun result(bitmap: Bitmap)
    fun code(code: Int)
}
