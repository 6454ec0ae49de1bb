// Stand-in for Glide's RequestManager: starts requests (as bitmap or GIF) for a model.
package com.bumptech.glide

import android.content.Context

class RequestManager(private val context: Context) {
    fun load(model: Any?) = RequestBuilder(context).load(model)
    /** The GIF's first frame. */
    fun asGif() = RequestBuilder(context)
    fun asBitmap() = RequestBuilder(context)
}
