// Stand-in for Glide's com.bumptech.glide.util.Executors: the executor that hands results to the main thread.
package com.bumptech.glide.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object Executors {
    private val mainThreadExecutor = Executor { Handler(Looper.getMainLooper()).post(it) }

    @JvmStatic fun mainThreadExecutor() = mainThreadExecutor
}
