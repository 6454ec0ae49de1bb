package app.webdialog;

import android.content.DialogInterface;

/**
 * Kind 0 leaves the dialog open; any other kind dismisses it.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogButtonClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.kind) {
            case 0:
                {
                    // reading the static field makes sure the dialog class is initialized
                    int init = WebViewDialog.CLASS_INIT;
                    // Kind 0 returns without dismissing, so the dialog stays up.
                    return;
                }
            default:
                {
                    // reading the static field makes sure the dialog class is initialized
                    int init = HasCloseWebDialog.CLASS_INIT;
                    // Every kind but 0 ends with the dialog dismissed.
                    dialogInterface.dismiss();
                    return;
                }
        }
    }
}
