package app.webdialog

import android.view.View
import app.jsbridge.ItemActions

/** Click on a float button menu item: closes the menu and tells the game the item's id. */
class PopupItemClickListener(private val dialog: WebPageDialog, private val index: Int, kind: Int) : View.OnClickListener {

    /**
     * index is the position in menuList, not the menu row, since the menu lists items in reverse.
     */
    override fun onClick(v: View?) {
        dialog.menuPopup?.dismiss()
        // menuList must still hold the item at index when the click arrives.
        ItemActions.notifyButtonClick(dialog.menuList!![index].id)
    }
}
