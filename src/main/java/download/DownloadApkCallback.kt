package download

import com.syvirex.games.impl.DownloadApkListener
import com.bumptech.glide.u3007O8_2

import downloader.DownloadTask

class DownloadApkCallback(private val listener: DownloadApkListener):u3007O8_2(){

    override fun O8(task: DownloadTask, currentOffset: Int, totalLength: Int){
        listener.progress(currentOffset,totalLength)
    }

    override fun `OO〇8`(blockCount: Int, fileSize: Int){
        listener.start(blockCount,fileSize)
    }

    override fun `O〇o8ooOo〇`(task: DownloadTask, realCause: Throwable){
        listener.fail(realCause.message?:"")
    }

    override fun `O〇oO`(){}
    override fun `〇OO〇〇〇0`(task: DownloadTask){}

    override fun `〇o8OOoO0`(task: DownloadTask){}
    override fun `〇O`(){}

    override fun `〇00oOOo`(task: DownloadTask){
        listener.success()
    }

    override fun `〇80o`(task: DownloadTask){}
}
