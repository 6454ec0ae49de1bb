/*
 * Counts clicks in a Ref.IntRef supplied by the caller and, on the twentieth click, shows an alert
 * with the owner's url.
 */
package app.webdialog

import android.app.AlertDialog
import android.view.View
import kotlin.jvm.internal.Ref

class ClickCountListener(
    private val count: Ref.IntRef,
    private val owner: HasCloseWebDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        count.element++
        if (count.element == 20) {
            val builder = AlertDialog.Builder(owner.appContext)
            builder.setMessage("url:${owner.url}")
            builder.setPositiveButton("know", DialogClickListener(1))
            builder.create().show()
        }
    }
}
