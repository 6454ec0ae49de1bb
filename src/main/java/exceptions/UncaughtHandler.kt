package exceptions

import adapter.ResourceAdapter
import loading.LoadingImages

/** Reports an uncaught exception to the game (kept as error_info), then hands it to the previous handler. */
class UncaughtHandler(type: Int, adapter: ResourceAdapter?) : Thread.UncaughtExceptionHandler {
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, th: Throwable) {
        ResourceAdapter.reportError(th)
        LoadingImages.lastError = th.toString()
        previous?.uncaughtException(thread, th)
    }
}
