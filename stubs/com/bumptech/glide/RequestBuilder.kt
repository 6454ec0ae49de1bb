// Stand-in for Glide's RequestBuilder: decodes a picture from a resource id, a file path or an
// http(s) URL (fetched on a background thread), keeps it in memory and hands it over on the
// main thread to an ImageView or a target.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import share.ImageShareHelper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class RequestBuilder(private val context: Context) {
    private var model: Any? = null
    private var scaleType: ImageView.ScaleType? = null

    fun load(model: Any?) = also { this.model = model }
    fun `〇〇`() = this
    /** The options: a scale type for the view. */
    fun apply(options: Any?) = also { scaleType = options as? ImageView.ScaleType }
    /**
     * The strategy is ignored, and the cache below never evicts, unlike Glide.
     */
    fun diskCacheStrategy(strategy: Any?) = this
    fun preload() = fetch {}
    fun into(view: ImageView) = fetch { bitmap ->
        scaleType?.let { view.scaleType = it }
        view.setImageBitmap(bitmap)
    }
    /**
     * The listener and builder are ignored here, while Glide calls a request listener.
     */
    fun into(target: SimpleTarget<Bitmap>, listener: Any?, builder: RequestBuilder, executor: Executor) =
        fetch { bitmap -> executor.execute { target.onResourceReady(bitmap) } }

    private fun fetch(deliver: (Bitmap) -> Unit) {
        val model = model ?: return
        val key = model.toString()
        cache[key]?.let { return deliver(it) }
        if (model is String && (model.startsWith("http://") || model.startsWith("https://"))) {
            network.execute {
                val bitmap = ImageShareHelper.loadBitmap(model)
                if (bitmap != null) Handler(Looper.getMainLooper()).post { cache[key] = bitmap; deliver(bitmap) }
            }
            return
        }
        val bitmap = if (model is Int) BitmapFactory.decodeResource(context.resources, model)
            else ImageShareHelper.loadBitmap(key.removePrefix("file://"))
        if (bitmap != null) { cache[key] = bitmap; deliver(bitmap) }
    }

    companion object {
        private val cache = java.util.concurrent.ConcurrentHashMap<String, Bitmap>()
        private val network = Executors.newCachedThreadPool()
    }
}
