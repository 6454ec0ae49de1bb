/*
 * Runnable that places a dialog's extra view vertically, makes the header and footer visible, and
 * loads two images into image views sized to match two text views. Mode 0 handles a WebDialog and
 * loads its footerText as the second image. Any other mode handles a WebPageDialog and loads its
 * subtitleText. Both load tipsBgUrl first, with GlideTransforms.DEFAULT options. Widths and
 * heights are read from live views, so they are only meaningful after layout has measured them.
 */
package app.webdialog

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import imaging.GlideTransforms

class PositionRunnable(
    private val target: Dialog,
    private val top: Int,
    private val bottom: Int,
    private val headerView: RelativeLayout?,
    private val footerView: RelativeLayout?,
    private val imageView: ImageView?,
    private val titleView: TextView?,
    private val imageView2: ImageView?,
    private val labelView: TextView?,
    private val mode: Int,
) : Runnable {

    override fun run() {
        val options = GlideTransforms.DEFAULT

        when (mode) {
            0 -> {
                val dialog = target as WebDialog
                // With no extra view the method returns at once and nothing below runs. Otherwise
                // y stays at top unless the view would pass bottom. Example: top 500, height 300
                // and bottom 700 give 800 > 700, so y = 700 - 300 - 40 = 360.
                val extraView = dialog.extraView ?: return
                // keep the view inside the bottom edge, 40px above it
                extraView.y = if (extraView.height + top > bottom) {
                    (bottom - extraView.height - 40).toFloat()
                } else {
                    top.toFloat()
                }

                headerView?.visibility = View.VISIBLE
                footerView?.visibility = View.VISIBLE

                // titleView and labelView are force-unwrapped, so this path needs both to be
                // non-null. imageView and imageView2 must also be non-null for the loads.
                imageView?.layoutParams = RelativeLayout.LayoutParams(titleView!!.width, titleView.height)
                val context = dialog.appContext
                // A single request manager, bound to the dialog's appContext, serves both image
                // loads.
                val reqMgr = Glide.with(context)
                reqMgr.load(dialog.tipsBgUrl).apply(options).into(imageView!!)

                imageView2?.layoutParams = RelativeLayout.LayoutParams(labelView!!.width, labelView.height)
                reqMgr.load(dialog.footerText).apply(options).into(imageView2!!)
            }
            else -> {
                val dialog = target as WebPageDialog
                // Same placement rule and 40px margin as mode 0. Only the dialog class and the
                // second image source differ.
                val extraView = dialog.extraView ?: return
                // keep the view inside the bottom edge, 40px above it
                extraView.y = if (extraView.height + top > bottom) {
                    (bottom - extraView.height - 40).toFloat()
                } else {
                    top.toFloat()
                }

                headerView?.visibility = View.VISIBLE
                footerView?.visibility = View.VISIBLE

                imageView?.layoutParams = RelativeLayout.LayoutParams(titleView!!.width, titleView.height)
                val context = dialog.appContext
                val reqMgr = Glide.with(context)
                reqMgr.load(dialog.tipsBgUrl).apply(options).into(imageView!!)

                imageView2?.layoutParams = RelativeLayout.LayoutParams(labelView!!.width, labelView.height)
                // Here the second image comes from subtitleText, where mode 0 uses footerText.
                reqMgr.load(dialog.subtitleText).apply(options).into(imageView2!!)
            }
        }
    }
}
