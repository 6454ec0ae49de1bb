/*
 * Builds a WebPageDialog and, after the base onCreate, adds a full-width translucent bar to its
 * layout. The bar holds a close glyph at its end that dismisses the dialog, and clicks on the bar
 * itself go to a ClickCountListener.
 */
package app.webdialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * The privacy agreement: a web dialog with a bar holding a close button. Tapping the bar
 * 20 times shows the page's URL.
 */
class HasCloseWebDialog(
    context: Context, url: String, orientation: Int, backNavigationEnabled: Boolean, immersiveMode: Boolean, cacheMode: String
) : WebPageDialog(context, url, orientation, backNavigationEnabled, immersiveMode, cacheMode, false) {

    fun exitImmersiveMode() {
        // Clears every system UI flag, so hidden bars come back. The window must already exist, or
        // the !! throws.
        window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val close = TextView(context).apply {
            text = "✕"
            textSize = 22f
            setTextColor(Color.WHITE)
            setPadding(40, 16, 40, 16)
            setOnClickListener { dismiss() }
        }
        extraView = FrameLayout(context).apply {
            // This value is black at alpha 0x66, about 40 percent opaque.
            setBackgroundColor(0x66000000)
            addView(close, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
            // Each dialog gets its own counter, starting at 0.
            setOnClickListener(ClickCountListener(Ref.IntRef(), this@HasCloseWebDialog))
        }
        layout.addView(extraView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    companion object {
        /**
         * A compile-time constant that no code here reads.
         */
        const val CLASS_INIT = 0
    }
}
