package webview

import android.content.Context
import android.webkit.WebView

/** The web view of the web dialogs. */
class CustomWebView(context: Context) : WebView(context)
