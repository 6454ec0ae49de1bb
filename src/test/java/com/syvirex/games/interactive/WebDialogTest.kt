/*
 * Exercises the web dialogs the bridge opens over the activity: two kinds of WebPageDialog, the
 * custom web view, the privacy page and the game home page, along with their float buttons, menus,
 * tips, loading images and JavaScript interfaces. Each test builds a new activity, clears
 * CocosHelper.scripts and writes a 16x16 red PNG whose path is used for every icon, loading image
 * and red-point URL. Dialogs are read back from activity fields and their WebViews through
 * Robolectric shadows. The main looper is idled wherever the bridge posts UI work, so those
 * changes have happened before the assertions run.
 */
package com.syvirex.games.interactive

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.TextView
import app.webdialog.WebPageDialog
import com.cocos.lib.CocosHelper
import com.syvirex.games.impl.CustomWebDialogNativeMethod
import com.syvirex.games.impl.WebViewDialogNativeMethod
import com.syvirex.games.interactive.com_coswinner_papp_Method as M
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebDialogTest {
    private lateinit var act: com_coswinner_papp_AppActivity
    private lateinit var png: String
    /**
     * Each read returns the shared static list of scripts sent to the game.
     */
    private val scripts get() = CocosHelper.scripts
    /**
     * A getter, so the JSON is rebuilt from png on each read. It holds four items, two with
     * numeric ids and two with letter ids, and must not be read before setUp() sets png.
     */
    private val items get() = """[{"id":"1000","iconUrl":"$png"},{"id":"1001","iconUrl":"$png"},""" +
        """{"id":"a","iconUrl":"$png"},{"id":"b","iconUrl":"$png"}]"""

    @Before
    fun setUp() {
        act = Robolectric.buildActivity(com_coswinner_papp_AppActivity::class.java).setup().get()
        scripts.clear()
        val file = File(act.cacheDir, "icon.png")
        val bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        png = file.path
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun web(d: WebPageDialog) = shadowOf(d.webView)

    @Test
    fun openWebDialogBothTypesReusesSendsAndCloses() {
        // Empty content opens no dialog.
        M.com_coswinner_papp_openWebDialog("", "1")
        assertNull(act.webDialog)
        // Type "2" opens the dialog kept in webviewDialog, and any other type opens the one in
        // webDialog.
        for (type in listOf("2", "9")) {
            // A second argument of "1" loads the content as HTML data. "2" loads it as a URL, as
            // the check after the next call shows.
            M.com_coswinner_papp_openWebDialog("<b>hi</b>", "1", "1", "1", "1", "1", "0", type)
            val d = if (type == "2") act.webviewDialog!! else act.webDialog!!
            assertTrue(d.isShowing)
            assertEquals("<b>hi</b>", web(d).lastLoadDataWithBaseURL.data)
            M.com_coswinner_papp_openWebDialog("file:///x.html", "2", "1", "1", "1", "1", "0", type)
            // A second open call reuses the same dialog and only loads the new content.
            assertSame(d, if (type == "2") act.webviewDialog else act.webDialog)
            assertEquals("file:///x.html", web(d).lastLoadedUrl)
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, act.requestedOrientation)
            M.com_coswinner_papp_setWebDialogOrientation("1")
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, act.requestedOrientation)
            // The message is wrapped as a javascript: call of sendMessageToWeb and loaded into the
            // page.
            M.com_coswinner_papp_sendMessageToWebDialog("{\"a\":1}")
            assertEquals("javascript:sendMessageToWeb({\"a\":1});", web(d).lastLoadedUrl)
            // Flags "0" give the window a black background. After idling, the window is also
            // focusable again.
            M.com_coswinner_papp_setWebDialogFlags("0")
            assertEquals(Color.BLACK, (shadowOf(d.window).backgroundDrawable as ColorDrawable).color)
            idle()
            assertEquals(0, d.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            M.com_coswinner_papp_closeWebDialog()
            assertFalse(d.isShowing)
        }
        // Each round sends exactly these three scripts in this order, the same for both types.
        val round = listOf("webDialogStatusResult('1')", "webDialogStatusResult('0')", "onCloseWebDialog('')")
        assertEquals(round + round, scripts)
        // every arity opens the main dialog with its defaults
        M.com_coswinner_papp_openWebDialog("<i>2</i>", "")
        M.com_coswinner_papp_openWebDialog("<i>3</i>", "1", "1")
        M.com_coswinner_papp_openWebDialog("<i>4</i>", "1", "1", "1")
        M.com_coswinner_papp_openWebDialog("<i>5</i>", "1", "1", "1", "1")
        M.com_coswinner_papp_openWebDialog("<i>6</i>", "1", "1", "1", "1", "1")
        M.com_coswinner_papp_openWebDialog("<i>7</i>", "1", "1", "1", "1", "1", "0")
        // The last call reused webDialog and loaded its own content as HTML data.
        assertEquals("<i>7</i>", web(act.webDialog!!).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun pageInterfaceFinishedPageAndDownloads() {
        // A splash of type "2" opens the dialog kept in webviewDialog.
        M.com_coswinner_papp_showNativeSplashImage("2")
        val d = act.webviewDialog!!
        // The page reaches native code through the interface registered under the name AndroidApp.
        val page = web(d).getJavascriptInterface("AndroidApp") as WebViewDialogNativeMethod
        page.sendMessageToCocos("hi")
        page.showToast("yo")
        // HTML and file: URLs passed to openWebPage load nothing, while the http URL below is
        // loaded.
        page.openWebPage("<p>x</p>")
        page.openWebPage("file:///data/x.html")
        assertNull(web(d).lastLoadDataWithBaseURL)
        assertNull(web(d).lastLoadedUrl)
        page.openWebPage("http://127.0.0.1/next")
        assertEquals("http://127.0.0.1/next", web(d).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, d.webView.settings.mixedContentMode)
        assertFalse(d.webView.settings.allowFileAccessFromFileURLs || d.webView.settings.allowUniversalAccessFromFileURLs)
        // The toast and hiding the loading view happen on the main thread, so they are checked
        // after idling.
        page.hideLoadingView()
        idle()
        assertEquals("yo", ShadowToast.getTextOfLatestToast())
        assertTrue(d.loadingDismissed)
        // A finished page load reports its URL to the game through sendMessageToCocos.
        web(d).webViewClient.onPageFinished(d.webView, "file:///a.html")
        assertTrue(scripts.containsAll(listOf("sendMessageToCocos('hi')", "sendMessageToCocos('onPageFinished=file:///a.html')")))
        // A download starts an activity with the download URL as its data.
        web(d).downloadListener.onDownloadStart("http://127.0.0.1/f.apk", "", "", "", 1)
        assertEquals(Uri.parse("http://127.0.0.1/f.apk"), shadowOf(act).nextStartedActivity.data)
        page.closePage()
        idle()
        assertFalse(d.isShowing)
    }

    @Test
    fun loadingPicturesSplashAndLoadingAnimation() {
        // These calls set the loading image and GIF before the splash opens, so the splash of type
        // "1" shows the image in webDialog.
        M.com_coswinner_papp_setWebDialogLoadingImageUrl("")
        M.com_coswinner_papp_setWebDialogLoadingImageUrl(png, "")
        M.com_coswinner_papp_setLoadingGifUrl(png)
        M.com_coswinner_papp_showNativeSplashImage("1")
        idle()
        val d = act.webDialog!!
        assertNotNull(d.loadingImage!!.drawable)
        assertFalse(d.loadingDismissed)
        // Showing the loading animation fills the secondary image, and hiding and showing again
        // toggle only its visibility.
        M.com_coswinner_papp_showNativeLoadingAni()
        assertNotNull(d.secondaryImageView!!.drawable)
        M.com_coswinner_papp_hideNativeLoadingAni()
        assertEquals(View.GONE, d.secondaryImageView!!.visibility)
        M.com_coswinner_papp_showNativeLoadingAni()
        assertEquals(View.VISIBLE, d.secondaryImageView!!.visibility)
        // Hiding the splash dismisses the loading image.
        M.com_coswinner_papp_hideNativeSplashImage()
        assertTrue(d.loadingDismissed)
    }

    @Test
    fun floatButtonMenuRedPointTipsAndRemoval() {
        M.com_coswinner_papp_openWebDialog("<p/>", "1", "1", "1", "1", "1", "0", "2")
        // The float button and the red-point image are loaded asynchronously, so the looper is
        // idled before they are checked.
        M.com_coswinner_papp_setWebDialogButton(items, """{"opacity":"0.5","hidePercent":"50","hideTime":"1000",""" +
            """"top":"100","width":"80","height":"80","right":"10","space":"5","redPointUrl":"$png"}""")
        idle()
        val d = act.webviewDialog!!
        val button = d.floatButton!!
        assertNotNull(button.drawable)
        // Clicking the float button shows the menu popup with two rows. Clicking a row closes it.
        button.performClick()
        assertTrue(d.menuPopup!!.isShowing)
        val menu = d.menuPopup!!.contentView as ViewGroup
        assertEquals(2, menu.childCount)
        menu.getChildAt(0).performClick()
        assertFalse(d.menuPopup!!.isShowing)
        // The click scripts are sorted so the check does not depend on the order they were sent.
        assertEquals(listOf("buttonClick('1000')", "buttonClick('1001')", "buttonClick('b')"),
            scripts.filter { it.startsWith("buttonClick") }.sorted())

        // With menuItemInfos cleared, the red-point call still finds item a, and its dot shows in
        // the menu's second row.
        d.menuItemInfos = null
        M.com_coswinner_papp_setWebDialogButtonRedPoint("a", "1")
        idle()
        assertNotNull(d.bitmap)
        val dot = (d.menuPopup!!.contentView as ViewGroup).getChildAt(1).findViewById<ImageView>(R.id.iv_red)!!
        assertEquals(View.VISIBLE, dot.visibility)

        // The tips view is added to the dialog's layout with tipsContent as its text, and hiding
        // it detaches it.
        M.com_coswinner_papp_setWebDialogButtonTips("""{"tipsId":"t1","tipsContent":"Hello","tipsOk":"OK","fontColor":"#FF0000"}""")
        idle()
        val tips = d.extraView!!
        assertSame(d.layout, tips.parent)
        assertEquals("Hello", tips.findViewById<TextView>(R.id.tbTips)!!.text.toString())
        M.com_coswinner_papp_hideWebDialogButtonTips()
        idle()
        assertNull(tips.parent)

        // After 1100 ms, past hideTime 1000, the 80-px-wide button slides aside by hidePercent 50,
        // which is 40 px, and its alpha drops to the opacity 0.5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(40f, button.translationX)
        assertEquals(0.5f, button.alpha)
        button.setPosition(100, 50)
        assertEquals(100f, button.x)
        // Removing the button clears addedViews and detaches the float button.
        M.com_coswinner_papp_removeWebDialogButton()
        assertTrue(d.addedViews.isEmpty())
        assertNull(button.parent)
    }

    @Test
    fun rowOfButtonsAndMissingConfigValues() {
        M.com_coswinner_papp_openWebDialog("<p/>", "1")
        // The six-argument form lays out one button per item, giving four views. Clicking the
        // third sends that item's id, a.
        M.com_coswinner_papp_setWebDialogButton(items, "40", "40", "10", "10", "5")
        idle()
        val d = act.webDialog!!
        assertEquals(4, d.addedViews.size)
        d.addedViews[2].performClick()
        assertEquals(listOf("webDialogStatusResult('1')", "buttonClick('a')"), scripts)
        // An empty config and an empty JSON object still create a float button, and empty tips
        // JSON still adds a tips view, so missing values fall back to defaults.
        M.com_coswinner_papp_setWebDialogButton(items, "")
        M.com_coswinner_papp_setWebDialogButton(items, "{}")
        M.com_coswinner_papp_setWebDialogButtonTips("{}")
        idle()
        assertSame(d.layout, d.floatButton!!.parent)
        assertSame(d.layout, d.extraView!!.parent)
        // After clearing, the red-point call rebuilds menuItemInfos with item a only.
        d.menuItemInfos = null
        M.com_coswinner_papp_setWebDialogButtonRedPoint("a", "1")
        assertEquals(listOf("a"), d.menuItemInfos!!.map { it.id })
        d.floatButton!!.performClick()
        assertTrue(d.menuPopup!!.isShowing)
    }

    @Test
    fun webViewDialogButtonsFileChooserAndClose() {
        // An empty URL creates no custom web dialog.
        M.com_coswinner_papp_initWebView("", "1", "0", "0", "300", "200")
        assertNull(act.customWebDialog)
        // initWebView loads the URL but keeps the dialog hidden until showWebView.
        M.com_coswinner_papp_initWebView("file:///v.html", "1", "0", "0", "300", "200")
        val w = act.customWebDialog!!
        assertFalse(w.isShowing)
        assertEquals("file:///v.html", shadowOf(w.webView).lastLoadedUrl)
        M.com_coswinner_papp_showWebView()
        assertTrue(w.isShowing)
        // openWebView reuses the dialog and sizes the window from its arguments: width 300 and y
        // 20 here.
        M.com_coswinner_papp_openWebView("<p>w</p>", "1", "10", "20", "300", "200")
        assertSame(w, act.customWebDialog)
        assertEquals(300, w.window!!.attributes.width)
        assertEquals(20, w.window!!.attributes.y)
        M.com_coswinner_papp_sendMessageToWebView("1")
        assertEquals("javascript:sendMessageToWeb(1);", shadowOf(w.webView).lastLoadedUrl)
        // The window starts with systemUiVisibility 5894. Flags "0" reset it to 0.
        assertEquals(5894, w.window!!.decorView.systemUiVisibility)
        M.com_coswinner_papp_setWebViewFlags("0")
        assertEquals(0, w.window!!.decorView.systemUiVisibility)
        // One button with id x. Its click sends buttonClick('x').
        M.com_coswinner_papp_setWebViewButton("""[{"id":"x","iconUrl":"$png"}]""", "40", "40", "0", "0", "0")
        w.addedViews[0].performClick()
        M.com_coswinner_papp_removeWebViewButton()
        assertTrue(w.addedViews.isEmpty())
        (shadowOf(w.webView).getJavascriptInterface("AndroidApp") as CustomWebDialogNativeMethod).sendMessageToCocos("m")

        // chosen starts as a non-null empty array, so the later null check proves the callback
        // really ran with null.
        var chosen: Array<Uri>? = arrayOf()
        val chooser = shadowOf(w.webView).webChromeClient
        chooser.onShowFileChooser(w.webView, ValueCallback { chosen = it }, null)
        val started = shadowOf(act).nextStartedActivityForResult
        assertEquals(352, started.requestCode)
        assertEquals("image/*", started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        // The returned data URI is handed to the page's callback as a one-element array.
        act.onActivityResult(352, Activity.RESULT_OK, Intent().setData(Uri.parse("content://p/1")))
        assertEquals(listOf(Uri.parse("content://p/1")), chosen!!.toList())
        chooser.onShowFileChooser(w.webView, ValueCallback { chosen = it }, null)
        // A cancelled choice hands null to the callback.
        act.onActivityResult(352, Activity.RESULT_CANCELED, null)
        assertNull(chosen)

        // Closing sends onCloseWebView(''), after the earlier button and page scripts, in that
        // order.
        M.com_coswinner_papp_closeWebView()
        assertFalse(w.isShowing)
        assertEquals(listOf("buttonClick('x')", "sendMessageToCocos('m')", "onCloseWebView('')"), scripts)
    }

    @Test
    fun privacyAgreementHomePageBrowserAndActivityFlags() {
        // An empty URL opens no privacy dialog.
        M.com_coswinner_papp_openPrivacyAgreement("")
        assertNull(act.hasCloseWebDialog)
        M.com_coswinner_papp_openPrivacyAgreement("file:///privacy.html")
        val p = act.hasCloseWebDialog!!
        assertTrue(p.isShowing)
        assertEquals("file:///privacy.html", shadowOf(p.webView).lastLoadedUrl)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, act.requestedOrientation)
        val bar = p.extraView as ViewGroup
        // Twenty clicks on the bar show an alert whose message is "url:" followed by the loaded
        // URL.
        repeat(20) { bar.performClick() }
        assertEquals("url:file:///privacy.html", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // The bar's first child closes the dialog. Opening again reuses the same dialog with the
        // new URL.
        bar.getChildAt(0).performClick()
        assertFalse(p.isShowing)
        M.com_coswinner_papp_openPrivacyAgreement("file:///b.html")
        assertTrue(p.isShowing)
        assertEquals("file:///b.html", shadowOf(p.webView).lastLoadedUrl)

        // An empty URL opens no home page. With a URL, the page opens in webDialog, its loading
        // image is shown, and that image stays until dismissed.
        M.com_coswinner_papp_openWebGameHomePage("", png, "1")
        assertNull(act.webDialog)
        M.com_coswinner_papp_openWebGameHomePage("file:///game.html", png, "1")
        idle()
        val home = act.webDialog!!
        assertTrue(home.isShowing)
        assertEquals("file:///game.html", web(home).lastLoadedUrl)
        assertNotNull(home.loadingImage!!.drawable)
        assertFalse(home.loadingDismissed)

        // openBrowser starts an activity with the URL as its data.
        M.com_coswinner_papp_openBrowser("http://127.0.0.1/help")
        assertEquals(Uri.parse("http://127.0.0.1/help"), shadowOf(act).nextStartedActivity.data)
        M.com_coswinner_papp_setActivityFlags("0")
        // The default true in getBoolean means the check passes only if false was actually written
        // for activity_full.
        assertFalse(prefs.Preferences.getInstance().prefs.getBoolean("activity_full", true))
    }
}
