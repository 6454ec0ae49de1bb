/*
 * Serves as the JavaScript bridge for a WebDialog page: page script calls the @JavascriptInterface
 * methods, which WebView runs on a background thread. Logging and message forwarding happen on
 * that thread. Closing, navigating, showing a toast and hiding the dialog's loading view are each
 * posted to the activity's UI thread, since they touch views. Navigation loads only network URLs,
 * into the dialog's own web view. The separately held CustomWebView is used only for stepping back
 * through history.
 */
package com.syvirex.games.impl

import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.widget.Toast
import app.jsbridge.ItemActions
import app.webdialog.WebDialog
import com.syvirex.games.interactive.com_coswinner_papp_App
import com.syvirex.games.interactive.com_coswinner_papp_AppActivity
import webview.CustomWebView

public class WebDialogNativeMethod(dialog: WebDialog, activity: com_coswinner_papp_AppActivity, mWebView: CustomWebView) {
    public val activity: com_coswinner_papp_AppActivity = activity
    public val dialog: WebDialog = dialog
    public val mWebView: CustomWebView = mWebView
    @JavascriptInterface
    public fun consoleLog(text: String?) {
        if (text != null) {
            Log.i("CocosJSLog", text)
        }
    }

    @JavascriptInterface
    public fun sendMessageToCocos(message: String) {
        // Empty strings are not forwarded, and TextUtils.isEmpty also counts null as empty.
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

    @JavascriptInterface
    public fun hideLoadingView() {
        this.activity.runOnUiThread { hideLoadingViewAction() }
    }

    private fun closePageAction() {
        this.dialog.dismiss()
    }

    private fun hideLoadingViewAction() {
        this.dialog.hideLoadingView()
    }

    private fun openWebPageAction(url: String) {
        // A page may open only http(s) URLs: local files and inline HTML are not loaded.
        if (URLUtil.isNetworkUrl(url)) {
            this.dialog.webView.loadUrl(url)
        }
    }

    private fun goBackAction() {
        // Going back happens only when the history has an earlier entry; otherwise nothing
        // changes.
        if (this.mWebView.canGoBack()) {
            this.mWebView.goBack()
        }
    }

    private fun showToastAction(msg: String) {
        Toast.makeText(com_coswinner_papp_App.getInstance(), msg, Toast.LENGTH_SHORT).show()
    }
}
