package app.webdialog

import android.view.View
import com.syvirex.games.model.ButtonItem
import jsbridge.ItemActions

class ButtonClickListener(
    private val item: ButtonItem,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> ItemActions.onButtonClick(item.id)
            1 -> ItemActions.onButtonClick(item.id)
            else -> ItemActions.onButtonClick(item.id)
        }
    }
}
