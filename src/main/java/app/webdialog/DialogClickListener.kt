package app.webdialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.View

/** The OK of a web dialog's tips bubble: removes the bubble. As a dialog button: DialogButtonClickListener. */
class DialogClickListener(kind: Int, private val dialog: Dialog? = null) :
    View.OnClickListener, DialogInterface.OnClickListener by DialogButtonClickListener(kind) {

    /**
     * The dialog must be passed in and be a WebPageDialog. With the null default, the cast throws.
     */
    override fun onClick(v: View?) {
        (dialog as WebPageDialog).removeExtraView(true)
    }
}
