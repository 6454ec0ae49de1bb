/*
 * Abstract Dialog base that passes its context straight to Dialog.
 */
package app.webdialog;

import android.app.Dialog;
import android.content.Context;

public abstract class BaseDialog extends Dialog {

    protected BaseDialog(Context context) {
        super(context);
    }
}
