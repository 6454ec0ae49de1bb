/*
 * Toggles a WebPageDialog's menu popup above the clicked button, setting the button image to 1
 * while the menu shows and back to 0 when it closes.
 */
package app.webdialog

import android.app.Dialog
import android.view.View
import com.syvirex.games.model.ButtonItem
import kotlin.jvm.internal.Ref

/**
 * Float button click: opens or closes the web dialog's menu above the button.
 */
class DelayedPopupClickListener(
    private val dialog: Dialog, items: List<ButtonItem>, config: ButtonItem.Config, hideTime: Ref.LongRef, kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val d = dialog as WebPageDialog
        // With no popup, only the image is reset to 0.
        val popup = d.menuPopup ?: return d.loadImage(0)
        if (popup.isShowing) return popup.dismiss()
        d.handler.removeCallbacks(d.dismissCallback)
        popup.setOnDismissListener { d.loadImage(0); d.floatButton?.scheduleHide() }
        // Measuring with unspecified specs fills measuredHeight before the offset below uses it.
        popup.contentView.measure(0, 0)
        // The negative y lifts the menu from under the button to above it. For example, a 100 px
        // button, a 300 px menu and a 20 px margin give -420.
        popup.showAsDropDown(v, 0, -v.height - popup.contentView.measuredHeight - d.menuBottomMargin)
        d.loadImage(1)
    }
}
