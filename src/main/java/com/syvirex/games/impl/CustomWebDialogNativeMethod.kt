/*
 * Serves as the JavaScript bridge for a WebViewDialog page, whose @JavascriptInterface methods
 * page script can call. WebView runs these methods on a background thread. Logging and message
 * forwarding stay on that thread, while closing, navigation and toasts are posted to the
 * activity's UI thread before they touch the dialog, its web view or a Toast. Navigation accepts
 * only network URLs and records each accepted URL on the dialog before loading it.
 */
package com.syvirex.games.impl

import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.widget.Toast
import app.jsbridge.ItemActions
import app.webdialog.WebViewDialog
import com.syvirex.games.interactive.com_coswinner_papp_App
import com.syvirex.games.interactive.com_coswinner_papp_AppActivity

public class CustomWebDialogNativeMethod(dialog: WebViewDialog, activity: com_coswinner_papp_AppActivity) {
    public val activity: com_coswinner_papp_AppActivity = activity
    public val dialog: WebViewDialog = dialog
    @JavascriptInterface
    public fun consoleLog(text: String?) {
        if (text != null) {
            Log.i("CocosJSLog", text)
        }
    }

    @JavascriptInterface
    public fun sendMessageToCocos(message: String) {
        // TextUtils.isEmpty drops empty strings, so ItemActions receives only messages with at
        // least one character.
        if (!TextUtils.isEmpty(message)) {
            ItemActions.sendMessage(message)
        }
    }

    @JavascriptInterface
    public fun closePage() {
        this.activity.runOnUiThread { closePageAction() }
    }

    @JavascriptInterface
    public fun openWebPage(url: String) {
        this.activity.runOnUiThread { openWebPageAction(url) }
    }

    @JavascriptInterface
    public fun showToast(msg: String) {
        this.activity.runOnUiThread { showToastAction(msg) }
    }

    private fun closePageAction() {
        this.dialog.dismiss()
    }

    private fun openWebPageAction(url: String) {
        // A page may open only http(s) URLs: local files are not loaded.
        if (!URLUtil.isNetworkUrl(url)) return
        this.dialog.url = url
        this.dialog.webView.loadUrl(url)
    }

    private fun showToastAction(msg: String) {
        Toast.makeText(com_coswinner_papp_App.getInstance(), msg, Toast.LENGTH_SHORT).show()
    }
}
