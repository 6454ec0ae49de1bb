/*
 * Builds a translucent dialog whose CustomWebView fills a RelativeLayout. It wires the page
 * clients and a JavaScript interface named AndroidApp, then places and loads the page through
 * setUrl. setUrl can be called again later to move, resize and reload the same dialog, and the
 * orientation and immersive state are applied on each call.
 */
package app.webdialog

import android.app.Dialog
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.widget.RelativeLayout
import com.syvirex.games.impl.CustomWebDialogNativeMethod
import com.syvirex.games.interactive.R
import com.syvirex.games.interactive.com_coswinner_papp_AppActivity
import webview.CustomWebView

/**
 * The web view window the game places over itself at x, y (initWebView/openWebView).
 * Without inputEnabled it takes no keyboard focus; touches outside it reach the game.
 */
class WebViewDialog(
    @JvmField val activity: com_coswinner_papp_AppActivity, url: String, orientation: Int,
    backNavigationEnabled: Boolean, immersiveMode: Boolean, x: Int, y: Int, width: Int, height: Int,
    inputEnabled: Boolean
) : Dialog(activity, R.style.ZTranslucentTheme) {
    val appContext = activity
    var url = url
    var backNavigationEnabled = backNavigationEnabled
    /**
     * Held for file chooser results; this one is the single-URI form and the next is the array
     * form.
     */
    @JvmField var filePathCallback: ValueCallback<Uri?>? = null
    @JvmField var filePathCallbacks: ValueCallback<Array<Uri>?>? = null
    val layout = RelativeLayout(activity)
    val webView = CustomWebView(activity)
    /**
     * Views placed over the page. removeInjectedView removes each one from the layout and empties
     * the list.
     */
    val addedViews = ArrayList<View>()

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.addJavascriptInterface(CustomWebDialogNativeMethod(this, activity), "AndroidApp")
        webView.webViewClient = WebPageClient(this, 0)
        webView.webChromeClient = WebChromeHandler(this, 0)
        layout.addView(webView, -1, -1)
        setContentView(layout)
        setCanceledOnTouchOutside(false)
        window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        // Without focus, the window cannot receive keyboard input.
        if (!inputEnabled) window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        setUrl(url, orientation, backNavigationEnabled, immersiveMode, x, y, width, height)
    }

    fun setUrl(url: String, orientation: Int, backNavigationEnabled: Boolean, immersiveMode: Boolean, x: Int, y: Int, width: Int, height: Int) {
        this.url = url
        this.backNavigationEnabled = backNavigationEnabled
        activity.setOrientation(orientation)
        setFullscreen(immersiveMode)
        // The attributes only take effect when they are written back to the window. TOP or START
        // makes x and y offsets from the top-left corner.
        window!!.attributes = window!!.attributes.also {
            it.gravity = Gravity.TOP or Gravity.START
            it.x = x
            it.y = y
            it.width = width
            it.height = height
        }
        // Strings starting with http or file load as addresses; anything else renders as raw HTML
        // with a null base URL. For example, "<p>hi</p>" is shown directly.
        if (url.startsWith("http") || url.startsWith("file")) webView.loadUrl(url)
        else webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
    }

    /** Immersive: status and navigation bars hidden (sticky). */
    fun setFullscreen(fullscreen: Boolean) {
        // 0 clears all flags, which brings the bars back.
        window!!.decorView.systemUiVisibility = if (fullscreen) 5894 else 0
    }

    /** Removes the buttons that setWebViewButton added. */
    fun removeInjectedView() {
        for (view in addedViews) layout.removeView(view)
        addedViews.clear()
    }

    override fun onBackPressed() {
        // super is never called, so back never dismisses the dialog. With navigation off or no
        // history, the key is ignored.
        if (backNavigationEnabled && webView.canGoBack()) webView.goBack()
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
