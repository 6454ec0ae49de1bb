/*
 * Click listener that reports the bound item's id through ItemActions.notifyButtonClick. Every
 * index takes the same call, so index does not change what happens.
 */
package app.webdialog

import android.view.View
import com.syvirex.games.model.ButtonItem
import app.jsbridge.ItemActions

class ButtonClickListener(
    private val item: ButtonItem,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> ItemActions.notifyButtonClick(item.id)
            1 -> ItemActions.notifyButtonClick(item.id)
            else -> ItemActions.notifyButtonClick(item.id)
        }
    }
}
