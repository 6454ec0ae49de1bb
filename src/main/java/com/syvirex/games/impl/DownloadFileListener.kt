/*
 * Reports each DownloadFile's lifecycle: pending, started, percentage progress, success, or
 * failure with a message.
 */
package com.syvirex.games.impl

import com.syvirex.games.model.DownloadFile

interface DownloadFileListener {
    fun pending(file: DownloadFile)
    fun start(file: DownloadFile)
    fun progress(file: DownloadFile, percentage: Int)
    fun success(file: DownloadFile)
    fun fail(file: DownloadFile, message: String)
}
