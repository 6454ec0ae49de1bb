package app.webdialog

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

/** A download started by a web dialog's page goes to the browser. */
class DownloadListenerImpl(private val dialog: WebPageDialog, kind: Int) : DownloadListener {

    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // Only the URL is used. The app that handles ACTION_VIEW does the download.
        dialog.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
