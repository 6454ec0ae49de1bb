package app.webdialog;

import android.app.Dialog;

public abstract class BaseDialog extends Dialog {

    protected BaseDialog() {
        super(null);
    }
}
