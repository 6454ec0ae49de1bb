package imageshare

import callbacks.ShareCallbackAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qrcode.QrCodeDrawTask

object ImageShareHelper {
    /** Draws the QR code of [qr] on the image (size and place in % of it) and hands the picture to [adapter]. */
    @JvmStatic
    fun shareQrImage(imageUrl: String, qr: String, widthPercentage: String, leftPercentage: String, topPercentage: String,
                     adapter: ShareCallbackAdapter) {
        CoroutineScope(Dispatchers.IO).launch(block = QrCodeDrawTask(imageUrl, adapter, qr, widthPercentage, leftPercentage, topPercentage))
    }
}
