/*
 * Forwards download task events to a DownloadFileListener, tagging each with the DownloadFile
 * given at construction. Progress becomes a percentage; start, fail, success and pending are
 * passed on, and the rest are ignored.
 */
package download

import com.syvirex.games.impl.DownloadFileListener
import com.syvirex.games.model.DownloadFile
import com.bumptech.glide.DownloadTaskListener

import downloader.DownloadTask

class DownloadFileCallback(private val listener: DownloadFileListener,private val file: DownloadFile):DownloadTaskListener(){
    /**
     * Example: 512 of 2048 gives 25. Widening to Long keeps currentOffset*100 from overflowing Int
     * past about 21 million bytes, and a non-positive total reports 0.
     */
    override fun progress(task: DownloadTask, currentOffset: Int, totalLength: Int){
        // progress in percent of the total length
        val percentage = if (totalLength > 0) (currentOffset.toLong() * 100 / totalLength).toInt() else 0
        listener.progress(file,percentage)
    }

    override fun start(blockCount: Int, fileSize: Int){
        listener.start(file)
    }
    override fun fail(task: DownloadTask, realCause: Throwable){
        listener.fail(file,realCause.message?:"")
    }
    override fun `O〇oO`(){}
    override fun `〇OO〇〇〇0`(task: DownloadTask){}

    override fun `〇o8OOoO0`(task: DownloadTask){}

    override fun `〇O`(){}
    override fun success(task: DownloadTask){
        listener.success(file)
    }

    override fun pending(task: DownloadTask){
        listener.pending(file)
    }

}
