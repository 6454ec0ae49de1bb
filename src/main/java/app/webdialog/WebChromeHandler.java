/*
 * Handles WebView window-close and file-chooser events for two dialog types picked by kind: kind 0
 * serves a WebViewDialog and any other kind a WebPageDialog. Closing a window dismisses the owning
 * dialog.
 */
package app.webdialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebChromeHandler extends WebChromeClient {

    public final int kind;
    /**
     * Cast by kind in each callback, so it must be a WebViewDialog for kind 0 and a WebPageDialog
     * otherwise, or a ClassCastException follows.
     */
    public final Dialog dialog;

    public WebChromeHandler(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onCloseWindow(WebView window) {
        switch (kind) {
            default:
                super.onCloseWindow(window);
                ((WebPageDialog)dialog).dismiss();
                break;
            case 0:
                super.onCloseWindow(window);
                ((WebViewDialog)dialog).dismiss();
                break;
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        switch (kind) {
            default:
                // Returning false leaves the page's file input to WebView's default handling.
                return false;
            case 0:
                final WebViewDialog wvd = (WebViewDialog)dialog;
                // Returning true below commits to answering this callback later, so it is kept on
                // the dialog; 352 is the request code the activity gets back.
                wvd.filePathCallbacks = filePathCallback;
                final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                final Intent ci = Intent.createChooser(intent, "Image Chooser");
                wvd.activity.startActivityForResult(ci, 352);
                return true;
        }
    }
}
