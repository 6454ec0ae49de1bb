// Stand-in for Glide's obfuscated entry class: Oo0(context) is Glide.with, 〇O8(context) Glide.get.
package com.bumptech.glide

import android.content.Context

class u3007Ooo_2 {
    companion object {
        fun Oo0(context: Context) = RequestManager(context)
        fun `〇O8`(context: Context) = Glide()
    }
}
