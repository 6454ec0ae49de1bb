/*
 * Exposes static entry points that take string arguments, check and convert them, and hand the
 * work to the activity stored in appActivity. Most methods post the activity call through
 * runOnUiThread. Flags are parsed with Integer.parseInt and compared with 1. Overloads of
 * initWebView, openWebView and openWebDialog each fill in default strings and call a longer
 * overload, so only the longest form of each family parses and dispatches. The loading-image
 * setters store URLs in LoadingImages and preload them with Glide. appActivity must be assigned
 * before any method here runs.
 */
package com.syvirex.games.interactive

import prefs.Preferences

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.syvirex.games.model.ButtonItem
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import loading.LoadingImages

import imaging.GlideTransforms

/**
 * Static bridge methods that forward calls to the activity, mostly on its UI thread.
 * Numeric options arrive as strings; "1" switches an option on.
 */
object com_coswinner_papp_WebNativeMethod {

    /**
     * Every method reads this. Reading it before assignment throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    public lateinit var appActivity: com_coswinner_papp_AppActivity

    /**
     * An empty or null url returns before anything is stored or preloaded. Otherwise the URL is
     * stored at once on the calling thread, and the Glide preload is posted to the UI thread. Code
     * reading LoadingImages can therefore see the new URL before the image is in Glide's cache.
     */
    @JvmStatic
    fun com_coswinner_papp_setWebDialogLoadingImageUrl(url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (!TextUtils.isEmpty(url)) {
            LoadingImages.webDialogLoadingImageUrl = url
        }
        appActivity.runOnUiThread { Glide.with(appActivity).load(url).diskCacheStrategy(
            GlideTransforms.ALL).preload() }
    }

    @JvmStatic
    fun com_coswinner_papp_setLoadingGifUrl(url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (!TextUtils.isEmpty(url)) {
            LoadingImages.loadingGifUrl = url
        }
        appActivity.runOnUiThread { Glide.with(appActivity).load(url).diskCacheStrategy(
            GlideTransforms.ALL).preload() }
    }

    /**
     * The two URLs are handled independently, so an empty url does not block verticalUrl. For
     * example, ("", "v.png") stores and preloads only the vertical URL, and leaves
     * webDialogLoadingImageUrl as it was.
     */
    @JvmStatic
    fun com_coswinner_papp_setWebDialogLoadingImageUrl(url: String, verticalUrl: String) {
        if (!TextUtils.isEmpty(url)) {
            LoadingImages.webDialogLoadingImageUrl = url
            appActivity.runOnUiThread {
                Glide.with(appActivity).load(url).diskCacheStrategy(
                    GlideTransforms.ALL).preload()
            }
        }

        if (!TextUtils.isEmpty(verticalUrl)) {
            LoadingImages.webDialogVerticalLoadingImageUrl = verticalUrl
            appActivity.runOnUiThread {
                Glide.with(appActivity).load(verticalUrl).diskCacheStrategy(
                    GlideTransforms.ALL).preload()
            }
        }
    }

    private fun reCharacter(str: String): Boolean {
        return str.contains("?")
    }

    /**
     * Both JSON strings are parsed inside the UI-thread task, so malformed JSON throws there
     * rather than in the caller. An empty info skips the whole call, and config is then never
     * read.
     */
    @JvmStatic
    fun com_coswinner_papp_setWebDialogButton(info: String, config: String) {
        if (!TextUtils.isEmpty(info)) {
            appActivity.runOnUiThread {
                val list = Gson().fromJson<List<ButtonItem>>(
                    info,
                    object : TypeToken<List<ButtonItem>>() {}.getType()
                )
                // When Gson yields null for config, a default ButtonItem.Config() is passed, so
                // setWebDialogButton never receives a null config.
                val config1 = (Gson().fromJson(
                    config,
                    ButtonItem.Config::class.java
                ) ?: ButtonItem.Config())
                appActivity.setWebDialogButton(list, config1)
            }
        }
    }

    /**
     * The five layout strings are parsed inside the UI task. An empty or non-numeric value throws
     * NumberFormatException on the UI thread after the button list has already been parsed.
     */
    @JvmStatic
    fun com_coswinner_papp_setWebDialogButton(
        info: String, width: String,
        height: String, top: String, right: String, space: String
    ) {
        if (!TextUtils.isEmpty(info)) {
            appActivity.runOnUiThread {
                val list = Gson().fromJson<List<ButtonItem>>(
                    info,
                    object : TypeToken<List<ButtonItem>>() {}.getType()
                )
                appActivity.setWebDialogButton(
                    list,
                    Integer.parseInt(width),
                    Integer.parseInt(height),
                    Integer.parseInt(top),
                    Integer.parseInt(right),
                    Integer.parseInt(space)
                )
            }
        }
    }

    @JvmStatic
    fun com_coswinner_papp_removeWebDialogButton() {
        appActivity.runOnUiThread { appActivity.removeWebDialogButton() }
    }

    @JvmStatic
    fun com_coswinner_papp_hideLoadingView() {
        appActivity.runOnUiThread { appActivity.hideLoadingView() }
    }

    /**
     * Fills orientation with "1" and then goes on through the longer overloads. For example,
     * ("u","0","0","0","100","100") reaches the nine-argument form as orientation 1, debug false,
     * required true, left 0, top 0, width 100, height 100 and modal false.
     */
    @JvmStatic
    fun com_coswinner_papp_initWebView(
        url: String, debug: String,
        left: String, top: String, width: String, height: String
    ) {
        com_coswinner_papp_initWebView(
            url,
            "1",
            debug,
            left,
            top,
            width,
            height
        )
    }

    /**
     * Fills required with "1".
     */
    @JvmStatic
    fun com_coswinner_papp_initWebView(
        url: String, orientation: String, debug: String,
        left: String, top: String, width: String, height: String
    ) {
        com_coswinner_papp_initWebView(
            url,
            orientation,
            debug,
            "1",
            left,
            top,
            width,
            height
        )
    }

    /**
     * Fills modal with "0".
     */
    @JvmStatic
    fun com_coswinner_papp_initWebView(
        url: String, orientation: String, debug: String,
        required: String, left: String, top: String, width: String, height: String
    ) {
        com_coswinner_papp_initWebView(
            url,
            orientation,
            debug,
            required,
            left,
            top,
            width,
            height,
            "0"
        )
    }

    @JvmStatic
    fun com_coswinner_papp_initWebView(
        url: String, orientation: String,
        debug: String,
        required: String,
        left: String,
        top: String, width: String, height: String, modal: String
    ) {
        // The empty-url check comes before any parsing, so bad numeric strings are not noticed
        // when url is empty.
        if (TextUtils.isEmpty(url)) {
            return
        }
        // The three flags are parsed on the calling thread, so a non-numeric flag throws to the
        // caller, while orientation and layout are parsed later inside the UI task. Only a value
        // that parses to 1 counts as true: "01" is true, while "2" and "0" are false.
        val isDebug = Integer.parseInt(debug) == 1
        val isRequired = Integer.parseInt(required) == 1
        val isModal = Integer.parseInt(modal) == 1
        val finalFlag = isDebug
        val finalFull = isRequired
        // The modal flag becomes the last argument of initWebView.
        val finalIsCanInputEdit = isModal
        appActivity.runOnUiThread {
            appActivity.initWebView(
                url,
                Integer.parseInt(orientation),
                finalFlag,
                finalFull,
                Integer.parseInt(left),
                Integer.parseInt(top),
                Integer.parseInt(width),
                Integer.parseInt(height),
                finalIsCanInputEdit
            )
        }
    }

    /**
     * Fills debug, required, modal and cacheMode with "1", notify with "0" and webviewType with
     * "1", then calls the eight-argument form.
     */
    @JvmStatic
    fun com_coswinner_papp_openWebDialog(url: String, orientation: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        com_coswinner_papp_openWebDialog(url, orientation, "1", "1", "1", "1", "0", "1")
    }

    /**
     * Fills orientation with "1", required with "1" and modal with "0". This overload has no url
     * check of its own; the nine-argument form does it.
     */
    @JvmStatic
    fun com_coswinner_papp_openWebView(
        url: String,
        debug: String, left: String, top: String, width: String, height: String
    ) {
        com_coswinner_papp_openWebView(
            url,
            "1",
            debug,
            "1",
            left,
            top,
            width,
            height,
            "0"
        )
    }

    /**
     * Fills orientation with "1" and modal with "0".
     */
    @JvmStatic
    fun com_coswinner_papp_openWebView(
        url: String,
        debug: String, required: String, left: String, top: String, width: String, height: String
    ) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        com_coswinner_papp_openWebView(
            url,
            "1",
            debug,
            required,
            left,
            top,
            width,
            height,
            "0"
        )
    }

    /**
     * Fills required, modal and cacheMode with "1", notify with "0" and webviewType with "1".
     */
    @JvmStatic
    fun com_coswinner_papp_openWebDialog(
        url: String,
        orientation: String,
        debug: String
    ) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        com_coswinner_papp_openWebDialog(url, orientation, debug, "1", "1", "1", "0", "1")
    }

    /**
     * Fills only modal, with "0".
     */
    @JvmStatic
    fun com_coswinner_papp_openWebView(
        url: String,
        orientation: String, debug: String, required: String, left: String, top: String, width: String, height: String
    ) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        com_coswinner_papp_openWebView(
            url,
            orientation,
            debug,
            required,
            left,
            top,
            width,
            height,
            "0"
        )
    }

    /**
     * Fills modal and cacheMode with "1", notify with "0" and webviewType with "1".
     */
    @JvmStatic
    fun com_coswinner_papp_openWebDialog(
        url: String,
        orientation: String,
        debug: String,
        required: String
    ) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        com_coswinner_papp_openWebDialog(url, orientation, debug, required, "1", "1", "0", "1")
    }

    /**
     * Mirrors the nine-argument initWebView: it parses flags on the caller's thread and layout
     * values in the UI task, but calls openWebView instead.
     */
    @JvmStatic
    fun com_coswinner_papp_openWebView(
        url: String,
        orientation: String,
        debug: String,
        required: String,
        left: String,
        top: String,
        width: String,
        height: String,
        modal: String
    ) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        val isDebug = Integer.parseInt(debug) == 1
        val isRequired = Integer.parseInt(required) == 1
        val isModal = Integer.parseInt(modal) == 1
        val finalFlag = isDebug
        val finalFull = isRequired
        val finalIsCanInputEdit = isModal
        appActivity.runOnUiThread {
            appActivity.openWebView(
                url,
                Integer.parseInt(orientation),
                finalFlag,
                finalFull,
                Integer.parseInt(left),
                Integer.parseInt(top),
                Integer.parseInt(width),
                Integer.parseInt(height),
                finalIsCanInputEdit
            )
        }
    }

    /**
     * Fills cacheMode with "1", notify with "0" and webviewType with "1".
     */
    @JvmStatic
    fun com_coswinner_papp_openWebDialog(
        url: String,
        orientation: String,
        debug: String,
        required: String,
        modal: String
    ) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        com_coswinner_papp_openWebDialog(
            url,
            orientation,
            debug,
            required,
            modal,
            "1",
            "0",
            "1"
        )
    }

    /**
     * Fills notify with "0" and webviewType with "1".
     */
    @JvmStatic
    fun com_coswinner_papp_openWebDialog(
        url: String, orientation: String, debug: String, required: String, modal: String,
        cacheMode: String
    ) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        com_coswinner_papp_openWebDialog(
            url,
            orientation,
            debug,
            required,
            modal,
            cacheMode,
            "0",
            "1"
        )
    }

    /**
     * Fills webviewType with "1".
     */
    @JvmStatic
    fun com_coswinner_papp_openWebDialog(
        url: String, orientation: String, debug: String, required: String, modal: String,
        cacheMode: String, notify: String
    ) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        com_coswinner_papp_openWebDialog(url, orientation, debug, required, modal, cacheMode, notify, "1")
    }

    /**
     * The four flags debug, required, modal and notify are parsed on the calling thread. cacheMode
     * and webviewType are passed through as strings without parsing.
     */
    @JvmStatic
    fun com_coswinner_papp_openWebDialog(
        url: String, orientation: String, debug: String, required: String, modal: String,
        cacheMode: String, notify: String, webviewType: String
    ) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        val isDebug = Integer.parseInt(debug) == 1
        val isRequired = Integer.parseInt(required) == 1
        val isModal = Integer.parseInt(modal) == 1
        // The notify value reaches openWebDialog as its seventh argument, and modal reaches it as
        // the fifth.
        val openUrl = Integer.parseInt(notify) == 1
        val finalFlag = isDebug
        val finalFull = isRequired
        val finalShowLoadingView = isModal
        val finalIsCanInputEdit = openUrl
        appActivity.runOnUiThread {
            // Orientation is checked inside the UI task. An empty value becomes 0 and anything
            // else is parsed there, so "" gives 0 and "2" gives 2. Because the two-argument
            // overload passes orientation through unchanged, an empty orientationString from
            // openWebGameHomePage also ends up as 0.
            if (TextUtils.isEmpty(orientation)) {
                appActivity.openWebDialog(
                    url,
                    0,
                    finalFlag,
                    finalFull,
                    finalShowLoadingView,
                    cacheMode,
                    finalIsCanInputEdit,
                    webviewType
                )
            } else {
                appActivity.openWebDialog(
                    url,
                    Integer.parseInt(orientation),
                    finalFlag,
                    finalFull,
                    finalShowLoadingView,
                    cacheMode,
                    finalIsCanInputEdit,
                    webviewType
                )
            }
        }
    }

    /**
     * Passes an empty string as the argument of closeWebView.
     */
    @JvmStatic
    fun com_coswinner_papp_closeWebView() {
        appActivity.runOnUiThread { appActivity.closeWebView("") }
    }

    /**
     * Passes an empty string as the argument of closeWebDialog.
     */
    @JvmStatic
    fun com_coswinner_papp_closeWebDialog() {
        appActivity.runOnUiThread { appActivity.closeWebDialog("") }
    }

    @JvmStatic
    fun com_coswinner_papp_showWebView() {
        appActivity.runOnUiThread { appActivity.showWebView() }
    }

    @JvmStatic
    fun com_coswinner_papp_setWebViewButton(
        info: String,
        width: String,
        height: String,
        top: String,
        right: String,
        space: String
    ) {
        // As with the dialog buttons, an empty info skips the call, and the layout strings are
        // parsed inside the UI task.
        if (!TextUtils.isEmpty(info)) {
            appActivity.runOnUiThread {
                val list = Gson().fromJson<List<ButtonItem>>(
                    info,
                    object : TypeToken<List<ButtonItem>>() {}.getType()
                )
                appActivity.setWebViewButton(
                    list,
                    Integer.parseInt(width),
                    Integer.parseInt(height),
                    Integer.parseInt(top),
                    Integer.parseInt(right),
                    Integer.parseInt(space)
                )
            }
        }
    }

    @JvmStatic
    fun com_coswinner_papp_removeWebViewButton() {
        appActivity.runOnUiThread { appActivity.removeWebViewButton() }
    }

    /**
     * Takes a nullable URL. TextUtils.isEmpty treats null as empty, so the method returns in that
     * case. The intent is started on the calling thread without runOnUiThread. If no installed app
     * handles the URI, startActivity throws ActivityNotFoundException to the caller.
     */
    @JvmStatic
    fun com_coswinner_papp_openBrowser(url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        appActivity.startActivity(intent)
    }

    /**
     * "1" sets the flag, and any other integer clears it. A non-numeric value throws inside the UI
     * task.
     */
    @JvmStatic
    fun com_coswinner_papp_setWebViewFlags(isFull: String) {
        appActivity.runOnUiThread {
            val isFlag = Integer.parseInt(isFull) == 1
            appActivity.setWebViewFlags(isFlag)
        }
    }

    /**
     * An empty message is dropped without reaching the activity.
     */
    @JvmStatic
    fun com_coswinner_papp_sendMessageToWebDialog(message: String) {
        if (!TextUtils.isEmpty(message)) {
            appActivity.runOnUiThread {
                appActivity.sendMessageToWebDialog(
                    message
                )
            }
        }
    }

    /**
     * An empty message is dropped here as well.
     */
    @JvmStatic
    fun com_coswinner_papp_sendMessageToWebView(message: String) {
        if (!TextUtils.isEmpty(message)) {
            appActivity.runOnUiThread {
                appActivity.sendMessageToWebView(
                    message
                )
            }
        }
    }

    /**
     * Does not call the activity. It writes the boolean under the key "activity_full" to the
     * shared preferences through apply(), which commits in memory at once and writes to disk
     * asynchronously. The value only takes effect when some other code reads that key.
     */
    @JvmStatic
    fun com_coswinner_papp_setActivityFlags(isFull: String) {
        appActivity.runOnUiThread {
            val isFlag = Integer.parseInt(isFull) == 1
            Preferences.getInstance().prefs.edit().putBoolean("activity_full", isFlag).apply()
        }
    }

    /**
     * Parses the flag in the UI task with the same "1" rule.
     */
    @JvmStatic
    fun com_coswinner_papp_setWebDialogFlags(isFull: String) {
        appActivity.runOnUiThread {
            val isFlag = Integer.parseInt(isFull) == 1
            appActivity.setWebDialogFlags(isFlag)
        }
    }

    @JvmStatic
    fun com_coswinner_papp_setWebDialogOrientation(orientation: String) {
        appActivity.runOnUiThread {
            // An empty orientation falls back to 0
            val orientationValue = if (TextUtils.isEmpty(orientation)) 0 else Integer.parseInt(orientation)
            appActivity.setWebDialogOrientation(orientationValue)
        }
    }

    /**
     * An empty url returns. Otherwise the dialog opens with the fixed orientation 2 passed by
     * callOpenPrivacyAgreement.
     */
    @JvmStatic
    fun com_coswinner_papp_openPrivacyAgreement(url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        appActivity.runOnUiThread { callOpenPrivacyAgreement(url, 2) }
    }

    /**
     * The run* methods called from these wrappers do no thread switch of their own. A direct
     * caller of them must therefore already be on the UI thread.
     */
    @JvmStatic
    fun com_coswinner_papp_hideNativeLoadingAni() {
        appActivity.runOnUiThread { runHideNativeLoadingAni() }
    }

    @JvmStatic
    fun com_coswinner_papp_hideNativeSplashImage() {
        appActivity.runOnUiThread{ runHideNativeSplashImage() }
    }

    @JvmStatic
    fun com_coswinner_papp_showNativeLoadingAni() {
        appActivity.runOnUiThread { runShowNativeLoadingAni() }
    }

    /**
     * imgUrl is passed through unchecked, so null reaches showNativeSplashImage as is.
     */
    @JvmStatic
    fun com_coswinner_papp_showNativeSplashImage(imgUrl: String?) {
        appActivity.runOnUiThread { callShowNativeSplashImage(imgUrl) }
    }

    @JvmStatic
    fun runHideNativeLoadingAni() {
        appActivity.hideNativeLoadingAni()
    }

    @JvmStatic
    fun runHideNativeSplashImage() {
        appActivity.hideNativeSplashImage()
    }

    /**
     * Fixes the remaining openHasDelWebDialog arguments to true, true and "1" for every
     * privacy-agreement call.
     */
    private fun callOpenPrivacyAgreement(url: String, orientation: Int) {
        appActivity.openHasDelWebDialog(url, orientation, true, true, "1")
    }

    @JvmStatic
    fun runShowNativeLoadingAni() {
        appActivity.showNativeLoadingAni()
    }

    private fun callShowNativeSplashImage(imgUrl: String?) {
        appActivity.showNativeSplashImage(imgUrl)
    }

    /** A web game's home page: url opens in the web dialog under the loading picture url2, kept until hideLoadingView. */
    @JvmStatic
    fun com_coswinner_papp_openWebGameHomePage(url: String,url2: String,orientationString: String) {
        // An empty url returns before url2 is stored, so nothing changes. An empty url2 leaves the
        // previously stored loading image in place.
        if (TextUtils.isEmpty(url)) {
            return
        }
        // Runs in this order: the loading URL is stored synchronously, then the splash show and
        // the dialog open are each posted with runOnUiThread. From a background thread they queue
        // in that order. On the UI thread they run immediately, in the same order.
        com_coswinner_papp_setWebDialogLoadingImageUrl(url2)
        com_coswinner_papp_showNativeSplashImage("1")
        // The two-argument overload opens the dialog with debug, required and modal true,
        // cacheMode "1", notify "0" and webviewType "1".
        com_coswinner_papp_openWebDialog(url, orientationString)
    }


}
