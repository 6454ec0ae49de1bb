/*
 * Downloads a URL into a file on a new thread and reports each stage to a listener. The listener's
 * pending call runs on the caller's thread before the thread starts. Start, progress and success
 * then run on the download thread. Any exception there, including a status outside 200–299, ends
 * in fail instead of success.
 */
package downloader

import com.bumptech.glide.DownloadTaskListener
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/** Fetches [url] into [file] on a background thread, reporting to the listener. */
class DownloadTask(val url: String, val file: File) {

    fun enqueue(listener: DownloadTaskListener) {
        listener.pending(this)
        thread {
            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                // The error stream and the connection are closed before the throw, so fail
                // receives an IOException such as "HTTP 404".
                if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode}").also { conn.errorStream?.close(); conn.disconnect() }
                val total = conn.contentLength
                listener.start(1, total)
                file.parentFile?.mkdirs()
                conn.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0
                        var percent = -1L
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            // report once per percent (every block when the length is unknown)
                            if (total <= 0 || done * 100L / total != percent) {
                                // With no content length, percent stays -1 and every block
                                // reports. With total 819200, each 8192-byte block adds one
                                // percent, so each block reports.
                                percent = if (total > 0) done * 100L / total else percent
                                listener.progress(this, done, total)
                            }
                        }
                    }
                }
                listener.success(this)
            } catch (e: Exception) {
                listener.fail(this, e)
            }
        }
    }
}
