/*
 * Prompts for one line of text for the game and reports the outcome through the native bridge,
 * keyed by callBackId.
 */
package app.webdialog

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import com.syvirex.games.interactive.R
import com.syvirex.games.interactive.com_coswinner_papp_NativeMethod

/**
 * Dialog with one text field. OK with text sends openInputDialogResult('<callBackId>', '1', '<text>');
 * OK with an empty field keeps the dialog open; cancel sends openInputDialogResult('<callBackId>', '0', '').
 */
class InputTextDialog(activity: Activity, title: String, text: String, hint: String, maxLength: Int,
                      private val callBackId: String) : AlertDialog(activity) {
    val editText = EditText(activity)

    init {
        setTitle(title)
        editText.setText(text)
        editText.hint = hint
        // A maxLength of 0 or less leaves the field unlimited.
        if (maxLength > 0) editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        setView(editText)
        setButton(BUTTON_POSITIVE, activity.getText(android.R.string.ok)) { _, _ -> }
        setButton(BUTTON_NEGATIVE, activity.getText(android.R.string.cancel)) { dialog, _ -> dialog.cancel() }
        // Negative button, back press and outside touch all cancel and send "0"; dismiss after a
        // valid OK does not cancel, so each dialog sends one result.
        setOnCancelListener { send("0", "") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getButton only returns a button after super.onCreate builds the views; replacing its
        // listener here stops AlertDialog's automatic dismiss, so an empty field keeps the dialog
        // open.
        getButton(BUTTON_POSITIVE).setOnClickListener {
            val input = editText.text.toString()
            if (input.isEmpty()) {
                editText.error = context.getString(R.string.input_required)
            } else {
                send("1", input)
                dismiss()
            }
        }
    }

    private fun send(code: String, input: String) =
        com_coswinner_papp_NativeMethod.sendResult("openInputDialogResult", callBackId, code, input)
}
