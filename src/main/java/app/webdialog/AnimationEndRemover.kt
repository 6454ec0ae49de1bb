/*
 * Animation listener that, when an animation ends, removes a view from one of three dialog types,
 * picked by the integer mode fixed at construction. Start and repeat events do nothing.
 */
package app.webdialog

import android.app.Dialog
import android.view.animation.Animation

class AnimationEndRemover(
    private val target: Dialog,
    private val mode: Int,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // Mode 0 removes extraView from a HasCloseWebDialog's layout, mode 1 removes the loading
        // view of a WebDialog, and any other value removes the loading view of a WebPageDialog.
        // Each cast throws if target is not that type.
        when (mode) {
            0 -> {
                val dialog = target as HasCloseWebDialog
                dialog.layout.removeView(dialog.extraView)
            }
            1 -> {
                val dialog = target as WebDialog
                dialog.flLayout.removeView(dialog.getLoadingView())
            }
            else -> {
                val dialog = target as WebPageDialog
                dialog.flLayout.removeView(dialog.getLoadingView())
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
