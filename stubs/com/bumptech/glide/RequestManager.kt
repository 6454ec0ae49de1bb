// Stand-in for Glide's RequestManager: starts requests (as bitmap or GIF) for a model.
package com.bumptech.glide

import android.content.Context

class RequestManager(private val context: Context) {
    fun load(model: Any?) = RequestBuilder(context).load(model)
    fun `oo0〇OO〇O8`(model: String?) = load(model)
    /** asGif: the GIF's first frame. */
    fun `〇00oOOo`() = RequestBuilder(context)
    /** asBitmap. */
    fun `〇〇`() = RequestBuilder(context)
}
