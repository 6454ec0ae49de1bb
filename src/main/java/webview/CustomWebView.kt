/*
 * A WebView subclass adding nothing beyond its Context constructor.
 */
package webview

import android.content.Context
import android.webkit.WebView

class CustomWebView(context: Context) : WebView(context)
