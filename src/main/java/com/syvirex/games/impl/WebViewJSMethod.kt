package com.syvirex.games.impl

import android.webkit.WebView

public object WebViewJSMethod {
    // Routes the page's window.open, window.close and console.log to the AndroidApp bridge.
    public fun overrideWindowOpen(webView: WebView) {
        webView.loadUrl("javascript:window.open = function(url){window.AndroidApp.openWebPage(url);}")
        webView.loadUrl("javascript:window.close = function() {window.AndroidApp.closePage();}")
        // ''+msg turns any value, including undefined, into a string before it crosses the bridge.
        webView.loadUrl("javascript:console.log = function(msg) {window.AndroidApp.consoleLog(''+msg);}")
    }
}
