/*
 * Reports an APK download's start, progress offsets, success or failure message.
 */
package com.syvirex.games.impl

interface DownloadApkListener {
    fun start(blockCount: Int, fileSize: Int)
    fun progress(currentOffset: Int, totalLength: Int)
    fun success()
    fun fail(message: String)
}
