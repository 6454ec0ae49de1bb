// Stand-in for Glide (com.bumptech.glide.Glide): with(context) gives a request manager.
package com.bumptech.glide

import android.content.Context

class Glide {
    companion object {
        @JvmStatic
        fun with(context: Context) = RequestManager(context)
    }
}
