package app.webdialog

import android.app.Dialog
import android.view.animation.Animation

class AnimationEndRemover(
    private val target: Dialog,
    private val mode: Int,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        when (mode) {
            0 -> {
                val dialog = target as WebDialog3
                dialog.layout.removeView(dialog.injectedView)
            }
            1 -> {
                val dialog = target as WebDialog4
                dialog.flLayout.removeView(dialog.getLoadingView())
            }
            else -> {
                val dialog = target as WebDialog2
                dialog.flLayout.removeView(dialog.getLoadingView())
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
