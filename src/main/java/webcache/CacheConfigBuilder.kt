package webcache

import android.content.Context
import java.io.File

/** Settings of the web dialog's page cache; build() makes its folder. */
class CacheConfigBuilder(context: Context) {
    var cacheDir = context.cacheDir.path
    var callback: Any? = null
    var maxSize = 0L
    var diskCacheSize = 0

    fun build() = apply { File(cacheDir, "web").mkdirs() }
}
