package com.syvirex.games.impl

import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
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
        val task = Runnable { openWebPageAction(url) }
        this.activity.runOnUiThread(task)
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
        val webDialog: WebDialog = this.dialog
        webDialog.dismiss()
    }

    private fun hideLoadingViewAction() {
        val webDialog: WebDialog = this.dialog
        webDialog.hideLoadingView()
    }

    private fun openWebPageAction(url: String) {
        val webDialog: WebDialog = this.dialog
        // A page may open only http(s) URLs: local files and inline HTML are not loaded.
        if (URLUtil.isNetworkUrl(url)) {
            val view2: WebView = webDialog.webView
            view2.loadUrl(url)
        }
    }

    private fun sendMessageToCocosAction() {
        val customWebView: CustomWebView = this.mWebView
        if (customWebView.canGoBack()) {
            this.mWebView.goBack()
        }
    }

    private fun showToastAction(msg: String) {
        Toast.makeText(com_coswinner_papp_App.getInstance(), msg, Toast.LENGTH_SHORT).show()
    }
}
