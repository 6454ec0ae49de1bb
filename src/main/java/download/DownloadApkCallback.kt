/*
 * Forwards download task events to a DownloadApkListener. Progress and start pass their numbers
 * through unchanged, failure passes the cause's message, success carries no arguments, and all
 * other events are ignored.
 */
package download

import com.syvirex.games.impl.DownloadApkListener
import com.bumptech.glide.DownloadTaskListener

import downloader.DownloadTask

class DownloadApkCallback(private val listener: DownloadApkListener):DownloadTaskListener(){

    override fun progress(task: DownloadTask, currentOffset: Int, totalLength: Int){
        listener.progress(currentOffset,totalLength)
    }

    override fun start(blockCount: Int, fileSize: Int){
        listener.start(blockCount,fileSize)
    }

    override fun fail(task: DownloadTask, realCause: Throwable){
        // A cause without a message is reported as an empty string.
        listener.fail(realCause.message?:"")
    }

    override fun `O〇oO`(){}
    override fun `〇OO〇〇〇0`(task: DownloadTask){}

    override fun `〇o8OOoO0`(task: DownloadTask){}
    override fun `〇O`(){}

    override fun success(task: DownloadTask){
        listener.success()
    }

    override fun pending(task: DownloadTask){}
}
