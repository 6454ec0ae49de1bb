/*
 * Hosts the Cocos game screen and drives the native layer around it: web page dialogs, floating
 * menu buttons and their tips, the loading image, screen orientation, permissions, and the results
 * of file pickers, Facebook and Google sign-in. In onCreate the activity registers itself with
 * several static bridge holders, and ItemActions.callScript sends events back to the game script,
 * such as rotation changes, closed dialogs, back presses and Google tokens. WebDialog and
 * WebPageDialog are nearly mirror-image targets chosen by a type string, and most methods act on
 * whichever of them exists. The orientation listener and the window manager are created in
 * onCreate, so any method that uses them requires onCreate to have run first.
 */
package com.syvirex.games.interactive

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Point
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import bridge.FacebookState
import app.jsbridge.ItemActions
import com.syvirex.games.EntranceMethod
import com.syvirex.games.model.ButtonItem
import com.bumptech.glide.Glide
import com.bumptech.glide.util.Executors
import com.bumptech.glide.Converters
import com.cocos.lib.CocosActivity
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import api.StatusException
import exceptions.UncaughtHandler
import imaging.GlideTransforms
import kotlin.jvm.internal.Ref
import loading.LoadingImages
import permission.AppSettingsRequest
import prefs.Preferences
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.helper.PermissionHelper
import adapter.ResourceAdapter
import app.telemetry.SignInResult
import tasks.ResultTask
import util.JsonHelper
import app.webdialog.BitmapTarget
import app.webdialog.ButtonClickListener
import app.webdialog.DelayedPopupClickListener
import app.webdialog.DialogClickListener
import app.webdialog.InputTextDialog
import app.webdialog.MenuItemInfo
import app.webdialog.PositionRunnable
import webdialog.SplashDialog
import app.webdialog.WebPageDialog
import app.webdialog.HasCloseWebDialog
import app.webdialog.WebDialog
import app.webdialog.WebViewDialog
import widget.FloatButton
import webview.CustomWebView
import java.util.ArrayList

/**
 * Holds at most one instance of each dialog kind. Public methods reuse that instance when it
 * exists, or create it when it is null. Only closeWebDialog and closeWebView set a field back to
 * null, so a dialog that was merely hidden keeps its state for the next open call.
 */
class com_coswinner_papp_AppActivity : CocosActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * Created and shown on every onCreate. In this class it is touched again only by onDestroy.
     */
    @JvmField
    var splashDialog: SplashDialog? = null
    /**
     * The page dialog used for any webType or splash type other than "2". closeWebDialog resets it
     * to null, and the next openWebDialog then builds a fresh one.
     */
    @JvmField
    var webDialog: WebDialog? = null
    /**
     * Assigned in onCreate. getRotation and the orientation listener dereference it with !!, so
     * calling either before onCreate throws.
     */
    private var windowManager: WindowManager? = null
    /**
     * Built in onCreate, enabled in onResume and disabled in onPause, so sensor callbacks only
     * arrive while the activity is in the foreground.
     */
    private var mOrientationEventListener: OrientationEventListener? = null
    /**
     * Last display rotation seen, 0 to 3 as in Surface.ROTATION_*. onConfigurationChanged, the
     * listener and getRotation all update it, and the listener reports to the script only when the
     * new value differs from it.
     */
    private var rotation = 0
    /**
     * In this class it is only dismissed in onDestroy and is never assigned.
     */
    @JvmField
    var inputDialog: InputTextDialog? = null

    /**
     * The positioned web view dialog handled by initWebView, openWebView and closeWebView.
     * onActivityResult also delivers file-chooser results to its callbacks.
     */
    @JvmField
    var customWebDialog: WebViewDialog? = null
    /**
     * Reused by openHasDelWebDialog across calls. It is never reset to null here.
     */
    @JvmField
    var hasCloseWebDialog: HasCloseWebDialog? = null
    /**
     * The page dialog used when webType or splash type is "2".
     */
    @JvmField
    var webviewDialog: WebPageDialog? = null
    private var mWebView: CustomWebView? = null
    /**
     * Reports the new rotation to the script, then points each existing page dialog at the loading
     * image that matches the orientation, and reschedules that dialog's floating button dismiss
     * task.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the display rotation rather than newConfig.orientation, so 0 and 2 both mean
        // upright or upside down, and 1 and 3 mean turned sideways.
        rotation = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        // For example, rotation 1 becomes the script call rotationResult('1').
        ItemActions.callScript(String.format("rotationResult('%1\$s')", rotation))
        val bitmapTransform = GlideTransforms.DEFAULT
        if (webDialog != null) {
            // 按当前旋转方向选择启动图
            var resourceId = ""
            // Rotation 0 or 2 picks LoadingImages.portrait, and 1 or 3 picks
            // LoadingImages.landscape.
            when (rotation) {
                0, 2 -> resourceId = LoadingImages.portrait
                1, 3 -> resourceId = LoadingImages.landscape
            }
            // The image is reloaded only when the dialog has a loading image view. Otherwise the
            // chosen resource is ignored.
            if (webDialog!!.loadingImage != null) {
                Glide.with(webDialog!!.appContext).load(resourceId).`〇〇`()
                    .apply(bitmapTransform).into((webDialog!!.loadingImage)!!)
            }
            // Removing the pending dismissCallback before posting it again means that at most one
            // queued run of it is left, firing 10 ms after this change. When the handler is null,
            // both calls are skipped.
            if (webDialog!!.floatButton != null) {
                val handler = webDialog!!.handler
                val runnable = webDialog!!.dismissCallback
                // 清除之前的消隐任务
                handler?.removeCallbacks(runnable)
                // 设置新的消隐任务
                handler?.postDelayed(runnable, 10)
            }
        }
        // Runs independently of the webDialog block above, so both dialogs are updated when both
        // exist.
        if (webviewDialog != null) {
            // 按当前旋转方向选择启动图
            var resourceId = ""
            when (rotation) {
                0, 2 -> resourceId = LoadingImages.portrait
                1, 3 -> resourceId = LoadingImages.landscape
            }
            if (webviewDialog!!.loadingImage != null) {
                Glide.with(webviewDialog!!.appContext).load(resourceId).`〇〇`()
                    .apply(bitmapTransform).into((webviewDialog!!.loadingImage)!!)
            }
            if (webviewDialog!!.floatButton != null) {
                val handler = webviewDialog!!.handler
                val runnable = webviewDialog!!.dismissCallback
                // 清除之前的消隐任务
                handler?.removeCallbacks(runnable)
                // 设置新的消隐任务
                handler?.postDelayed(runnable, 10)
            }
        }
    }

    /**
     * Goes full screen unless the "activity_full" preference is false (it defaults to true). When
     * it is false, only the window background is set to black.
     */
    public override fun setImmersiveMode() {
        if (Preferences.getInstance().prefs.getBoolean("activity_full", true)) {
            val lp = window.attributes
            try {
                // On API 28 and later, reflection sets layoutInDisplayCutoutMode to the
                // SHORT_EDGES constant on the window attributes object, so content can extend into
                // a display cutout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val fullScreenAttr = lp.javaClass.getField("layoutInDisplayCutoutMode")
                    fullScreenAttr.setInt(
                        lp, lp.javaClass.getDeclaredField("LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES")
                            .getInt(null)
                    )
                }
                // Lays the content out behind the system bars and hides the navigation and status
                // bars.
                var newUiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                newUiFlags = newUiFlags or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                // IMMERSIVE_STICKY is also read by reflection. If any reflective lookup throws,
                // control jumps to the catch blocks and systemUiVisibility is not set at all.
                newUiFlags = newUiFlags or View::class.java.getDeclaredField("SYSTEM_UI_FLAG_IMMERSIVE_STICKY").getInt(null)
                val decorView = window.decorView
                decorView.systemUiVisibility = newUiFlags
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        } else {
            window.setBackgroundDrawableResource(android.R.color.black)
        }
    }

    /**
     * The window flags and the status bar view adjustments are made before super.onCreate. The
     * bridge registration, the orientation listener and the splash dialog come after it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // 保持屏幕常亮
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        val currentWindow = window
        // 全屏并隐藏自定义状态栏
        currentWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // A view tagged "TAG_STATUS_BAR" in the decor view is hidden when one exists.
        val statusBarView = (currentWindow.decorView as ViewGroup).findViewWithTag<View>("TAG_STATUS_BAR")
        if (statusBarView != null) {
            statusBarView.visibility = View.GONE
        }
        // 去掉偏移视图上为状态栏预留的顶部间距
        val offsetView = currentWindow.decorView.findViewWithTag<View>("TAG_OFFSET")
        if (offsetView != null) {
            // Tag key -123 is a Boolean marker on the offset view. When it is true, the top margin
            // still includes the system status bar height, so that height is subtracted once. For
            // example, topMargin 100 with a 72 px status bar becomes 28.
            val tag = offsetView.getTag(-123)
            if (tag != null && tag as Boolean) {
                val layoutParams = offsetView.layoutParams as ViewGroup.MarginLayoutParams
                val appResources = com_coswinner_papp_App.getInstance().resources
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin - appResources.getDimensionPixelSize(
                        appResources.getIdentifier("status_bar_height", "dimen", "android")
                    ),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
                // Clearing the marker keeps a later onCreate from subtracting the status bar
                // height a second time.
                offsetView.setTag(-123, false)
            }
        }
        super.onCreate(savedInstanceState)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // These static references let the bridge classes call back into this activity. onDestroy
        // clears most of them again.
        com_coswinner_papp_NativeMethod.appActivity = this
        com_coswinner_papp_FBNativeMethod.appActivity = this
        com_coswinner_papp_WebNativeMethod.appActivity = this
        ItemActions.activity = this
        com_coswinner_papp_AdjustNativeMethod.appActivity = this
        com_coswinner_papp_AppsFlyerMethod.appActivity = this
        com_coswinner_papp_FirebaseMethod.appActivity = this
        // Saves the launch intent's data URI, if there is one.
        getAdjustData(intent)
        // Seeds the cached rotation so the listener reports only real changes after startup.
        rotation = windowManager!!.defaultDisplay.rotation
        // The sensor angle i is ignored. On each callback the listener compares the display
        // rotation with the cached value, and on a change it stores the new value and sends
        // rotationResult to the script.
        mOrientationEventListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(i: Int) {
                if (windowManager!!.defaultDisplay.rotation != rotation) {
                    rotation = windowManager!!.defaultDisplay.rotation
                    ItemActions.callScript(String.format("rotationResult('%1\$s')", rotation))
                }
            }
        }

        // The ResourceAdapter singleton is created only when none exists yet, so repeated onCreate
        // calls reuse it.
        if (ResourceAdapter.instance == null) {
            applicationContext
            ResourceAdapter.instance = ResourceAdapter(7)
        }
        val resourceAdapter = ResourceAdapter.instance
        // Every onCreate installs a new process-wide default handler for uncaught exceptions,
        // replacing whichever one was set before.
        Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler(0, resourceAdapter))
        EntranceMethod.getMethodVersion()
        EntranceMethod.nativeClassName()
        EntranceMethod.nativeMethodPrefix()
        // A new splash dialog is created and shown on each onCreate, replacing the reference to
        // any earlier one.
        splashDialog = SplashDialog(this)
        splashDialog!!.show()
    }

    /**
     * Stores the intent's data URI string under "adjust_data" only when it is non-empty, and
     * overwrites any value saved earlier. Intents without data leave the stored value unchanged.
     */
    private fun getAdjustData(intent: Intent) {
        val data = intent.data
        if (data != null && !TextUtils.isEmpty(data.toString())) {
            Log.i("adjust_data", data.toString())
            Preferences.getInstance().putString("adjust_data", data.toString())
        }
    }

    /**
     * Each start sets the application on FacebookState, initializes the Facebook SDK and activates
     * app event logging.
     */
    public override fun onStart() {
        super.onStart()
        val instance = com_coswinner_papp_App.getInstance()
        FacebookState.app = instance
        FacebookSdk.sdkInitialize(instance.applicationContext)
        AppEventsLogger.activateApp(instance)
    }

    /**
     * Clears the static activity references first, then dismisses whichever dialogs are still
     * showing. The dialog fields themselves keep their references.
     */
    public override fun onDestroy() {
        ItemActions.activity = null
        com_coswinner_papp_NativeMethod.appActivity = null
        com_coswinner_papp_AdjustNativeMethod.appActivity = null
        com_coswinner_papp_AppsFlyerMethod.appActivity = null
        com_coswinner_papp_FirebaseMethod.appActivity = null
        for (dialog in listOf(splashDialog, webDialog, webviewDialog, customWebDialog, hasCloseWebDialog, inputDialog)) {
            if (dialog != null && dialog.isShowing) dialog.dismiss()
        }
        super.onDestroy()
    }

    /**
     * super is never called, so back presses do not finish the activity here. The script receives
     * onBackPressed() and decides what happens.
     */
    override fun onBackPressed() {
        ItemActions.callScript("onBackPressed()")
    }

    // 操纵 web 显示
    // 显示 webDialog
    fun openWebDialog(
        url: String,
        orientation: Int,
        backNavigationEnabled: Boolean,
        immersiveMode: Boolean,
        splashScreenEnabled: Boolean,
        cacheMode: String,
        buttonBackgroundEnable: Boolean,
        webType: String
    ) {
        // A webType of "2" selects WebPageDialog, and any other value selects WebDialog. A new
        // dialog takes every argument through its constructor. An existing one has its fields
        // updated, is reloaded and shown again. splashScreenEnabled is not passed on in either
        // path.
        var dialog: Dialog
        if (webType == "2") {
            val tempWebview = webviewDialog
            if (tempWebview == null) {
                webviewDialog = WebPageDialog(
                    this,
                    url,
                    orientation,
                    backNavigationEnabled,
                    immersiveMode,
                    cacheMode,
                    buttonBackgroundEnable
                )
                dialog = webviewDialog!!
                dialog.show()
            } else {
                // On reuse, this path updates url, orientation, back navigation and immersive
                // mode. cacheMode and buttonBackgroundEnable passed in later calls do not reach an
                // existing WebPageDialog.
                tempWebview.url = url
                tempWebview.orientationType = orientation
                tempWebview.backNavigationEnabled = backNavigationEnabled
                tempWebview.immersiveMode = immersiveMode
                tempWebview.setOrientation(orientation)
                if (!TextUtils.isEmpty(tempWebview.url)) {
                    if (tempWebview.url.startsWith("http") || tempWebview.url.startsWith("file")) {
                        tempWebview.webView.loadUrl(tempWebview.url)
                    } else {
                        // 处理 HTML 内容
                        tempWebview.webView.loadDataWithBaseURL(
                            null,
                            tempWebview.url,
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }
                }
                webviewDialog!!.show()
            }
        } else {
            val tempWebDialog = webDialog
            if (tempWebDialog == null) {
                webDialog = WebDialog(
                    this,
                    url,
                    orientation,
                    backNavigationEnabled,
                    immersiveMode,
                    cacheMode,
                    buttonBackgroundEnable
                )
                dialog = webDialog!!
                dialog.show()
            } else {
                // Unlike the WebPageDialog path, reuse here also updates cacheMode.
                tempWebDialog.url = url
                tempWebDialog.orientationType = orientation
                tempWebDialog.backNavigationEnabled = backNavigationEnabled
                tempWebDialog.immersiveMode = immersiveMode
                tempWebDialog.cacheMode = cacheMode
                tempWebDialog.setOrientation(orientation)
                if (!TextUtils.isEmpty(tempWebDialog.url)) {
                    if (tempWebDialog.url.startsWith("http") || tempWebDialog.url.startsWith("file")) {
                        tempWebDialog.webView.loadUrl(tempWebDialog.url)
                    } else {
                        // 处理 HTML 内容
                        tempWebDialog.webView.loadDataWithBaseURL(
                            null,
                            tempWebDialog.url,
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }
                }
                dialog = webDialog!!
                dialog.show()
            }
        }
    }

    // 显示带关闭按钮的 webDialog
    fun openHasDelWebDialog(
        url: String,
        orientation: Int,
        backNavigationEnabled: Boolean,
        immersiveMode: Boolean,
        cacheMode: String
    ) {
        // A new dialog is created and shown. On reuse, its fields are updated, the activity
        // orientation is set and the page is reloaded.
        val tempDialog = hasCloseWebDialog
        if (tempDialog == null) {
            hasCloseWebDialog = HasCloseWebDialog(
                this,
                url,
                orientation,
                backNavigationEnabled,
                immersiveMode,
                cacheMode
            )
            hasCloseWebDialog!!.show()
        } else {
            // Immersive mode is left using the dialog's previous setting before the new
            // immersiveMode value replaces it.
            if (tempDialog.immersiveMode) {
                tempDialog.exitImmersiveMode()
            }
            tempDialog.url = url
            tempDialog.orientationType = orientation
            tempDialog.backNavigationEnabled = backNavigationEnabled
            tempDialog.immersiveMode = immersiveMode
            tempDialog.cacheMode = cacheMode
            // 0：跟随传感器，2：竖屏，其余：横屏
            val screenOrientation = when (orientation) {
                0 -> 4
                2 -> 7
                else -> 6
            }
            tempDialog.activity.requestedOrientation = screenOrientation
            // Always calls loadUrl, with no inline HTML branch, unlike openWebDialog.
            if (!TextUtils.isEmpty(tempDialog.url)) {
                tempDialog.webView.loadUrl(tempDialog.url)
            }
            hasCloseWebDialog!!.show()
        }
    }

    /**
     * Each page dialog that is showing gets dismissed, set to null, and reported with
     * onCloseWebDialog(status). If both are showing, the script receives two callbacks. A null
     * status is formatted as the text null. A dialog that exists but is hidden is left untouched.
     */
    fun closeWebDialog(status: String?) {
        if (webDialog != null && webDialog!!.isShowing) {
            webDialog!!.dismiss()
            webDialog = null
            ItemActions.callScript(String.format("onCloseWebDialog('%1\$s')", status))
        }
        if (webviewDialog != null && webviewDialog!!.isShowing) {
            webviewDialog!!.dismiss()
            webviewDialog = null
            ItemActions.callScript(String.format("onCloseWebDialog('%1\$s')", status))
        }
    }

    /**
     * Only dialogs that are currently showing receive the new orientation.
     */
    fun setWebDialogOrientation(orientation: Int) {
        if (webDialog != null && webDialog!!.isShowing) {
            webDialog!!.setOrientation(orientation)
        }
        if (webviewDialog != null && webviewDialog!!.isShowing) {
            webviewDialog!!.setOrientation(orientation)
        }
    }

    /**
     * content is placed verbatim inside a javascript: URL, so it must be a valid JavaScript
     * expression. For example, {"a":1} becomes sendMessageToWeb({"a":1});. The message is sent
     * even when the dialog is hidden.
     */
    fun sendMessageToWebDialog(content: String) {
        if (webDialog != null) {
            // 拼接 JavaScript 代码
            val js = "javascript:sendMessageToWeb($content);"
            webDialog!!.webView.loadUrl(js)
        }
        if (webviewDialog != null) {
            // 拼接 JavaScript 代码
            val js = "javascript:sendMessageToWeb($content);"
            webviewDialog!!.webView.loadUrl(js)
        }
    }

    /**
     * 设置 webview 的沉浸式状态栏
     * @param fullScreen
     */
    fun setWebDialogFlags(fullScreen: Boolean) {
        // Only showing dialogs are reconfigured. Hidden ones keep their previous window setup.
        if (webDialog != null && webDialog!!.isShowing) {
            webDialog!!.configureWindow(fullScreen)
        }
        if (webviewDialog != null && webviewDialog!!.isShowing) {
            webviewDialog!!.configureWindow(fullScreen)
        }
    }

    /**
     * Calls hideLoadingView on each showing page dialog.
     */
    fun hideLoadingView() {
        if (webDialog != null && webDialog!!.isShowing) {
            webDialog!!.hideLoadingView()
        }
        if (webviewDialog != null && webviewDialog!!.isShowing) {
            webviewDialog!!.hideLoadingView()
        }
    }

    /**
     * Does the same as hideLoadingView above, calling hideLoadingView on each showing page dialog.
     */
    fun hideNativeSplashImage() {
        if (webDialog != null && webDialog!!.isShowing) {
            webDialog!!.hideLoadingView()
        }
        if (webviewDialog != null && webviewDialog!!.isShowing) {
            webviewDialog!!.hideLoadingView()
        }
    }

    /**
     * A type of "2" targets webviewDialog and any other value targets webDialog. A missing dialog
     * is built with only the activity. An existing one has loadingDismissed reset to false and its
     * loading view shown again. In both cases the chosen dialog is then shown.
     */
    fun showNativeSplashImage(type: String?) {
        var dialog: Dialog
        if (type == "2") {
            if (webviewDialog == null) {
                webviewDialog = WebPageDialog(this)
                dialog = webviewDialog!!
            } else {
                webviewDialog!!.loadingDismissed = false
                webviewDialog!!.showLoadingView()
                dialog = webviewDialog!!
            }
        } else {
            if (webDialog == null) {
                webDialog = WebDialog(this)
                dialog = webDialog!!
            } else {
                webDialog!!.loadingDismissed = false
                webDialog!!.showLoadingView()
                dialog = webDialog!!
            }
        }
        dialog.show()
    }

    /**
     * On each showing page dialog with a secondary image view, makes that view visible and fills
     * it. A non-empty LoadingImages.url is loaded remotely, and otherwise the bundled
     * loading_animation GIF is used.
     */
    fun showNativeLoadingAni() {
        val bitmapTransform = GlideTransforms.DEFAULT
        val imageId = R.drawable.loading_animation


        // Dialogs that are hidden are skipped, so calling this before show() has no effect.
        if (webDialog != null && webDialog!!.isShowing) {
            if (webDialog!!.secondaryImageView != null) {
                webDialog!!.secondaryImageView!!.visibility = View.VISIBLE
                if (LoadingImages.url != null && LoadingImages.url.length > 0) {
//                    可以基于/地址获取
                    Glide.with(webDialog!!.appContext).load(LoadingImages.url)
                        .apply(bitmapTransform).into((webDialog!!.secondaryImageView)!!)
                } else {
//                    本地
                    Glide.with(webDialog!!.appContext).asGif().load(imageId)
                        .into((webDialog!!.secondaryImageView)!!)
                }
            }
        }
        if (webviewDialog != null && webviewDialog!!.isShowing) {
            if (webviewDialog!!.secondaryImageView != null) {
                webviewDialog!!.secondaryImageView!!.visibility = View.VISIBLE
                if (LoadingImages.url != null && LoadingImages.url.length > 0) {
//                    可以基于/地址获取
                    Glide.with(webviewDialog!!.appContext).load(LoadingImages.url)
                        .apply(bitmapTransform).into((webviewDialog!!.secondaryImageView)!!)
                } else {
//                    本地
                    Glide.with(webviewDialog!!.appContext).asGif().load(imageId)
                        .into((webviewDialog!!.secondaryImageView)!!)
                }
            }
        }
    }

    /**
     * Hides the secondary loading image on showing dialogs only. The image loaded into it stays
     * attached to the view.
     */
    fun hideNativeLoadingAni() {
        if (webDialog != null && webDialog!!.isShowing) {
            if (webDialog!!.secondaryImageView != null) {
                webDialog!!.secondaryImageView!!.visibility = View.GONE
            }
        }
        if (webviewDialog != null && webviewDialog!!.isShowing) {
            if (webviewDialog!!.secondaryImageView != null) {
                webviewDialog!!.secondaryImageView!!.visibility = View.GONE
            }
        }
    }

    //    初始化  webview 的动作
    fun initWebView(
        url: String?, orientation: Int, backNavigationEnabled: Boolean,
        immersiveMode: Boolean, x: Int, y: Int, width: Int, height: Int, enabled: Boolean
    ) {
        // A null or empty url makes the call a no-op. The dialog is created or updated but not
        // shown, and showWebView displays it later.
        if (url.isNullOrEmpty()) return
        if (customWebDialog == null) {
            customWebDialog = WebViewDialog(
                this,
                url,
                orientation,
                backNavigationEnabled,
                immersiveMode,
                x,
                y,
                width,
                height,
                enabled
            )
        } else {
            // setUrl takes no enabled argument, so that flag only applies when the dialog is first
            // created.
            customWebDialog!!.setUrl(
                url,
                orientation,
                backNavigationEnabled,
                immersiveMode,
                x,
                y,
                width,
                height
            )
        }
    }

    /**
     * Has no effect when initWebView has not created the dialog yet or when it is already showing.
     */
    fun showWebView() {
        if (customWebDialog != null && !customWebDialog!!.isShowing) {
            customWebDialog!!.show()
        }
    }

    /**
     * Works like initWebView followed by showWebView. showLoadingIndicator only takes effect when
     * the dialog is newly created.
     */
    fun openWebView(
        url: String?, orientation: Int, backNavigationEnabled: Boolean,
        immersiveMode: Boolean, x: Int, y: Int, width: Int, height: Int,
        showLoadingIndicator: Boolean
    ) {
        if (url.isNullOrEmpty()) return
        if (customWebDialog == null) {
            customWebDialog = WebViewDialog(
                this,
                url,
                orientation,
                backNavigationEnabled,
                immersiveMode,
                x,
                y,
                width,
                height,
                showLoadingIndicator
            )
            customWebDialog!!.show()
        } else {
            customWebDialog!!.setUrl(
                url,
                orientation,
                backNavigationEnabled,
                immersiveMode,
                x,
                y,
                width,
                height
            )
            customWebDialog!!.show()
        }
    }

    /**
     * Only a showing dialog is dismissed, reset to null and reported through
     * onCloseWebView(status). A hidden dialog is kept as it is.
     */
    fun closeWebView(status: String?) {
        if (customWebDialog != null && customWebDialog!!.isShowing) {
            customWebDialog!!.dismiss()
            customWebDialog = null
            ItemActions.callScript(String.format("onCloseWebView('%1\$s')", status))
        }
    }

    /**
     * 发送消息到 要 打开的网页里面
     * @param content
     */
    fun sendMessageToWebView(content: String) {
        // As with sendMessageToWebDialog, content is inserted unescaped into the javascript: URL,
        // and the message goes out even while the dialog is hidden.
        if (customWebDialog != null) {
            // 拼接 JavaScript 代码
            val js = "javascript:sendMessageToWeb($content);"
            customWebDialog!!.webView.loadUrl(js)
        }
    }

    /**
     * 设置 webview 的沉浸式状态栏
     * @param fullScreen
     */
    fun setWebViewFlags(fullScreen: Boolean) {
        // Only affects the dialog while it is showing.
        if (customWebDialog != null && customWebDialog!!.isShowing) {
            customWebDialog!!.setFullscreen(fullScreen)
        }
    }

    //    添加 悬浮按钮
    fun setWebDialogButton(
        buttonItems: List<ButtonItem>, width: Int, height: Int, top: Int, right: Int,
        space: Int
    ) {
        // Adds one FloatButton per item to each existing page dialog, in a row anchored to the
        // parent's right edge. Every call adds another set without removing earlier buttons.
        val bitmapTransform = GlideTransforms.DEFAULT
        if (webDialog != null) {
            var rightXY = 0
            for (buttonItem in buttonItems) {
                val navTarget = FloatButton(webDialog!!.activity)
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                params.height = height
                params.width = width
                params.topMargin = top

                // Each button steps further from the right edge. With right 20 and space 60, the
                // margins are 20, 80 and 140.
                params.rightMargin = right + rightXY * space
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                Glide.with(webDialog!!.appContext).load(buttonItem.iconUrl)
                    .apply(bitmapTransform).into(navTarget)
                // The second argument is 1 here, 2 for webviewDialog buttons and 0 for
                // customWebDialog buttons.
                navTarget.setOnClickListener(
                    ButtonClickListener(buttonItem, 1)
                )
                // Recording the button in addedViews is what allows removeWebDialogButton to take
                // it off again.
                webDialog!!.layout.addView(navTarget, params)
                // 将按钮添加到列表中
                webDialog!!.addedViews.add(navTarget)
                rightXY += 1
            }
        }
        if (webviewDialog != null) {
            var rightXY = 0
            for (buttonItem in buttonItems) {
                val navTarget = FloatButton(webviewDialog!!.activity)
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                params.height = height
                params.width = width
                params.topMargin = top

                params.rightMargin = right + rightXY * space
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                Glide.with(webviewDialog!!.appContext).load(buttonItem.iconUrl)
                    .apply(bitmapTransform).into(navTarget)
                navTarget.setOnClickListener(
                    ButtonClickListener(buttonItem, 2)
                )
                webviewDialog!!.layout.addView(navTarget, params)
                // 将按钮添加到列表中
                webviewDialog!!.addedViews.add(navTarget)
                rightXY += 1
            }
        }
    }

    // 添加悬浮按钮旁的提示
    fun setWebDialogButtonTips(str: String) {
        // Parses the tip config JSON and copies each non-empty field into the dialog. Fields left
        // empty keep their earlier values. When a floating button exists, a tips view is inflated,
        // styled, attached and positioned after a short delay.
        if (webDialog != null) {
            val tipConfig = JsonHelper.parseObject(
                ButtonItem.TipConfig::class.java,
                str
            ) as ButtonItem.TipConfig
            // tipsId is copied whenever it is non-null, even when it is empty. The other fields
            // are copied only when they are non-empty.
            if (tipConfig.tipsId != null) {
                webDialog!!.subtitleText = tipConfig.tipsId
            }
            if (tipConfig.tipsBgUrl != null && tipConfig.tipsBgUrl.length > 0) {
                webDialog!!.tipsBgUrl = tipConfig.tipsBgUrl
            }
            if (tipConfig.btnBgUrl != null && tipConfig.btnBgUrl.length > 0) {
                webDialog!!.footerText = tipConfig.btnBgUrl
            }
            if (tipConfig.tipsContent != null && tipConfig.tipsContent.length > 0) {
                webDialog!!.titleText = tipConfig.tipsContent
            }
            if (tipConfig.tipsOk != null && tipConfig.tipsOk.length > 0) {
                webDialog!!.tipsOkText = tipConfig.tipsOk
            }
            // maxWidth is stored in linkText and fontSize in hintText. Both are read back as
            // numbers further down.
            if (tipConfig.maxWidth != null && tipConfig.maxWidth.length > 0) {
                webDialog!!.linkText = tipConfig.maxWidth
            }
            if (tipConfig.fontSize != null && tipConfig.fontSize.length > 0) {
                webDialog!!.hintText = tipConfig.fontSize
            }
            if (tipConfig.fontColor != null && tipConfig.fontColor.length > 0) {
                webDialog!!.tipsFontColor = tipConfig.fontColor
            }
            // Without a floating button, the config is stored but no tip is displayed.
            if (webDialog!!.floatButton != null) {
                // 提示的纵向位置：按钮未布局时取配置的顶部间距
                val top =
                    if (webDialog!!.floatButton!!.y == 0f) webDialog!!.iconMargin else webDialog!!.floatButton!!.y.toInt() - webDialog!!.menuItemHeight / 2
                // The tip's left edge is at least menuItemWidth. With menuItemWidth 80, an x of 0
                // or 40 gives 80, while an x of 500 gives 500.
                val left =
                    if (webDialog!!.floatButton!!.x == 0f) webDialog!!.menuItemWidth else (if (webDialog!!.floatButton!!.x.toInt() >= webDialog!!.menuItemWidth) webDialog!!.floatButton!!.x.toInt() else webDialog!!.menuItemWidth)
                val parentHeight = webDialog!!.floatButton!!.parentHeight
                val lr = webDialog!!.floatButton!!.lrDirection
                // A new tips view replaces the extraView reference on every call. An earlier tips
                // view is not removed here.
                webDialog!!.extraView = LayoutInflater.from(webDialog!!.context)
                    .inflate(R.layout.tips_view, null)
                val selectorDialog =
                    webDialog!!.extraView?.findViewById<RelativeLayout>(R.id.selectorDialog)
                val selectorDialogBox =
                    webDialog!!.extraView?.findViewById<RelativeLayout>(R.id.selectorDialogBox)
                val tbTips = webDialog!!.extraView?.findViewById<TextView>(R.id.tbTips)
                val tbText = webDialog!!.extraView?.findViewById<TextView>(R.id.tbText)
                val tbIcon = webDialog!!.extraView?.findViewById<ImageView>(R.id.tbIcon)
                val tbArrow =
                    webDialog!!.extraView?.findViewById<ImageView>(R.id.tbArrow)
                // linkText and hintText must already hold numeric text, from this call or an
                // earlier one. A null value throws at !!, and text that is not a number throws
                // when parsed.
                tbTips?.maxWidth = webDialog!!.linkText!!.toInt()
                tbTips?.textSize = webDialog!!.hintText!!.toFloat()
                tbText?.textSize = webDialog!!.hintText!!.toFloat()
                tbTips?.text = webDialog!!.titleText // 标题
                tbText?.text = webDialog!!.tipsOkText // 文字
                //判断字符串是否有
                if (webDialog!!.tipsFontColor!!.length > 0) {
                    tbTips?.setTextColor(Color.parseColor(webDialog!!.tipsFontColor))
                    tbText?.setTextColor(Color.parseColor(webDialog!!.tipsFontColor))
                }
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // For example, left 80 gives a left margin of 90.
                val tbTextMargin = left + 10
                params.leftMargin = tbTextMargin
                // The first argument is 1 for webDialog and 2 for webviewDialog.
                tbText?.setOnClickListener(
                    DialogClickListener(1, webDialog!!)
                )
                webDialog!!.layout.addView(webDialog!!.extraView, params)
                // The new Handler() binds to the calling thread's looper, so this method must run
                // on a looper thread. PositionRunnable places the tip parts 10 ms later.
                Handler().postDelayed(
                    PositionRunnable(
                        webDialog!!,
                        top,
                        parentHeight,
                        selectorDialog,
                        selectorDialogBox,
                        tbIcon,
                        tbTips,
                        tbArrow,
                        tbText,
                        0
                    ), 10
                )
            }
        }
        // The same config is stored in differently named fields on WebPageDialog. For example,
        // maxWidth goes to menuUrl, fontSize to linkText and fontColor to menuHint, and the view
        // setup below reads those fields back.
        if (webviewDialog != null) {
            val tipConfig = JsonHelper.parseObject(
                ButtonItem.TipConfig::class.java,
                str
            ) as ButtonItem.TipConfig
            if (tipConfig.tipsId != null) {
                webviewDialog!!.tipsId = tipConfig.tipsId
            }
            if (tipConfig.tipsBgUrl != null && tipConfig.tipsBgUrl.length > 0) {
                webviewDialog!!.tipsBgUrl = tipConfig.tipsBgUrl
            }
            if (tipConfig.btnBgUrl != null && tipConfig.btnBgUrl.length > 0) {
                webviewDialog!!.subtitleText = tipConfig.btnBgUrl
            }
            if (tipConfig.tipsContent != null && tipConfig.tipsContent.length > 0) {
                webviewDialog!!.footerText = tipConfig.tipsContent
            }
            if (tipConfig.tipsOk != null && tipConfig.tipsOk.length > 0) {
                webviewDialog!!.titleText = tipConfig.tipsOk
            }
            if (tipConfig.maxWidth != null && tipConfig.maxWidth.length > 0) {
                webviewDialog!!.menuUrl = tipConfig.maxWidth
            }
            if (tipConfig.fontSize != null && tipConfig.fontSize.length > 0) {
                webviewDialog!!.linkText = tipConfig.fontSize
            }
            if (tipConfig.fontColor != null && tipConfig.fontColor.length > 0) {
                webviewDialog!!.menuHint = tipConfig.fontColor
            }
            if (webviewDialog!!.floatButton != null) {
                // 提示的纵向位置：按钮未布局时取配置的顶部间距
                val top =
                    if (webviewDialog!!.floatButton!!.y == 0f) webviewDialog!!.iconMargin else webviewDialog!!.floatButton!!.y.toInt() - webviewDialog!!.menuItemHeight / 2
                val left =
                    if (webviewDialog!!.floatButton!!.x == 0f) webviewDialog!!.menuItemWidth else (if (webviewDialog!!.floatButton!!.x.toInt() >= webviewDialog!!.menuItemWidth) webviewDialog!!.floatButton!!.x.toInt() else webviewDialog!!.menuItemWidth)
                val parentHeight = webviewDialog!!.floatButton!!.parentHeight
                val lr = webviewDialog!!.floatButton!!.lrDirection
                webviewDialog!!.extraView = LayoutInflater.from(webviewDialog!!.context)
                    .inflate(R.layout.tips_view, null)
                val selectorDialog =
                    webviewDialog!!.extraView?.findViewById<RelativeLayout>(R.id.selectorDialog)
                val selectorDialogBox =
                    webviewDialog!!.extraView?.findViewById<RelativeLayout>(R.id.selectorDialogBox)
                val tbTips = webviewDialog!!.extraView?.findViewById<TextView>(R.id.tbTips)
                val tbText = webviewDialog!!.extraView?.findViewById<TextView>(R.id.tbText)
                val tbIcon = webviewDialog!!.extraView?.findViewById<ImageView>(R.id.tbIcon)
                val tbArrow =
                    webviewDialog!!.extraView?.findViewById<ImageView>(R.id.tbArrow)
                // menuUrl and linkText must hold numeric text by this point, and menuHint must not
                // be null.
                tbTips?.maxWidth = webviewDialog!!.menuUrl!!.toInt()
                tbTips?.textSize = webviewDialog!!.linkText!!.toFloat()
                tbText?.textSize = webviewDialog!!.linkText!!.toFloat()
                tbTips?.text = webviewDialog!!.footerText // 标题
                tbText?.text = webviewDialog!!.titleText // 文字
                //判断字符串是否有
                if (webviewDialog!!.menuHint!!.length > 0) {
                    tbTips?.setTextColor(Color.parseColor(webviewDialog!!.menuHint))
                    tbText?.setTextColor(Color.parseColor(webviewDialog!!.menuHint))
                }
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                val tbTextMargin = left + 10
                params.leftMargin = tbTextMargin
                tbText?.setOnClickListener(
                    DialogClickListener(2, webviewDialog!!)
                )
                webviewDialog!!.layout.addView(webviewDialog!!.extraView, params)
                // The final argument is 1 here and 0 in the webDialog branch.
                Handler().postDelayed(
                    PositionRunnable(
                        webviewDialog!!,
                        top,
                        parentHeight,
                        selectorDialog,
                        selectorDialogBox,
                        tbIcon,
                        tbTips,
                        tbArrow,
                        tbText,
                        1
                    ), 10
                )
            }
        }
    }

    /**
     * Calls removeExtraView(false) only on dialogs that currently have a tips view.
     */
    fun hideWebDialogButtonTips() {
        if (webDialog != null && webDialog!!.extraView != null) {
            webDialog!!.removeExtraView(false)
        }
        if (webviewDialog != null && webviewDialog!!.extraView != null) {
            webviewDialog!!.removeExtraView(false)
        }
    }

    /**
     * Uses the same row layout as setWebDialogButton, but for customWebDialog, with listener tag
     * 0. Earlier buttons are also kept here.
     */
    fun setWebViewButton(
        buttonItems: List<ButtonItem>, width: Int, height: Int, top: Int, right: Int,
        space: Int
    ) {
        if (customWebDialog != null) {
            var rightXY = 0
            for (buttonItem in buttonItems) {
                val navTarget = FloatButton(customWebDialog!!.activity)
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                params.height = height
                params.width = width
                params.topMargin = top

                params.rightMargin = right + rightXY * space
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                Glide.with(customWebDialog!!.appContext).load(buttonItem.iconUrl)
                    .apply(GlideTransforms.DEFAULT).into(navTarget)
                navTarget.setOnClickListener(
                    ButtonClickListener(buttonItem, 0)
                )
                customWebDialog!!.layout.addView(navTarget, params)
                // 将按钮添加到列表中
                customWebDialog!!.addedViews.add(navTarget)
                rightXY += 1
            }
        }
    }

    /**
     * Removes what addedViews recorded on each page dialog, including the buttons from both
     * setWebDialogButton overloads.
     */
    fun removeWebDialogButton() {
        if (webDialog != null) {
            webDialog!!.removeAddedViews()
        }
        if (webviewDialog != null) {
            webviewDialog!!.removeAddedViews()
        }
    }

    /**
     * Calls removeInjectedView on customWebDialog when it exists.
     */
    fun removeWebViewButton() {
        if (customWebDialog != null) {
            customWebDialog!!.removeInjectedView()
        }
    }

    /**
     * Sets the activity's own orientation. Each case still lets the sensor pick between the two
     * portrait or the two landscape directions.
     */
    fun setOrientation(orientation: Int) {
        // 0：跟随传感器，2：竖屏，其余：横屏
        if (orientation == 0) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else if (orientation == 2) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    /**
     * mSurfaceView is the game surface provided by CocosActivity. A value of "1" makes it
     * translucent and draws it above the window, and any other value makes it opaque and takes it
     * back down.
     */
    fun setSurfaceViewTop(top: String) {
        println("setSurfaceViewTop:$top") // 输出日志
        if (top == "1") {
            mSurfaceView!!.holder.setFormat(PixelFormat.TRANSLUCENT)
            mSurfaceView!!.setZOrderOnTop(true)
        } else {
            mSurfaceView!!.holder.setFormat(PixelFormat.OPAQUE)
            mSurfaceView!!.setZOrderOnTop(false)
        }
    }

    /**
     * Also refreshes the cached rotation, so a rotation read here is no longer reported by the
     * listener as a change.
     */
    fun getRotation(): Int {
        rotation = windowManager!!.defaultDisplay.rotation
        return rotation
    }


    public override fun onStop() {
        super.onStop()
    }

    /**
     * The orientation listener is dereferenced with !!, so onCreate must already have created it.
     */
    public override fun onPause() {
        super.onPause()
        mOrientationEventListener!!.disable()
    }

    /**
     * Invokes onWindowFocusChanged(true) directly, without waiting for a real focus change, and
     * enables the listener again after onPause disabled it.
     */
    public override fun onResume() {
        super.onResume()
        onWindowFocusChanged(true)
        mOrientationEventListener!!.enable()
    }

    /**
     * When the activity is already running, a newly delivered intent's data URI replaces the
     * stored "adjust_data" value.
     */
    public override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        getAdjustData(newIntent)
    }

    /**
     * 申请外部存储器权限
     */
    fun applyExternalStoragePermission() {
        // When write storage is already granted, the script is told 1 at once and no request is
        // made. Otherwise the system prompt runs with code 16, and onRequestPermissionsResult
        // reports 1 or 0.
        val perms = arrayOf<String>(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            ItemActions.notifyStoragePermissionResult(1)
            return
        }
        EasyPermissions.requestPermissions(
            this, getString(
                R.string.rationale_ask
            ), RC_EXTERNAL_STORAGE, *perms
        )
    }

    fun login() {
    }

    override fun onPermissionsGranted(requestCode: Int, list: List<String>) {
    }

    /**
     * Runs for any request code. When at least one denied permission should no longer show a
     * rationale, which the system reports after a permanent denial, the app settings dialog
     * activity is started with the OK and Cancel labels.
     */
    override fun onPermissionsDenied(requestCode: Int, list: List<String>) {
        // 有权限被永久拒绝时引导用户去设置页
        val rationaleChecker = PermissionHelper.newInstance(this)
        if (list.any { !rationaleChecker.shouldShowRequestPermissionRationale(it) }) {
            val title = getString(
                R.string.title_settings_dialog
            )
            val rationale = getString(
                R.string.rationale_ask_again
            )
            // The default title and rationale strings are used only when the configured ones are
            // empty.
            val rationaleText = if (TextUtils.isEmpty(rationale)) getString(R.string.rationale_ask_again_default) else rationale
            val titleText = if (TextUtils.isEmpty(title)) getString(R.string.title_settings_dialog_default) else title
            val settingsBtn = getString(
                android.R.string.ok
            )
            val rejectBtn = getString(
                android.R.string.cancel
            )
            val settingsRequest = AppSettingsRequest(this, rationaleText, titleText, settingsBtn, rejectBtn, AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE)
            val context = settingsRequest.context
            val intent = Intent(context, AppSettingsDialogHolderActivity::class.java)
            intent.putExtra("extra_app_settings", settingsRequest)
            val host = settingsRequest.host
            val settingsRequestCode = settingsRequest.requestCode
            // The request is built with this activity as host, so the Activity branch is the one
            // taken here.
            if (host is Activity) {
                host.startActivityForResult(intent, settingsRequestCode)
            } else if (host is Fragment) {
                host.startActivityForResult(intent, settingsRequestCode)
            }
        }
    }

    /**
     * A "perm_location" preference of 1 leaves coarse location out of the request. Any other
     * value, including the default 0, includes it.
     */
    fun applyPermissions() {
        val perms: Array<String>
        if (Preferences.getInstance().prefs.getInt("perm_location", 0) == 1) {
            perms = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
            )
        } else {
            perms = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
        // Unlike the storage request, this path sends nothing to the script when all permissions
        // are already granted.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            return
        }
        EasyPermissions.requestPermissions(
            this, resources.getString(
                R.string.rationale_ask
            ), RC_PERM_AUTO, *perms
        )
    }

    /**
     * EasyPermissions dispatches to onPermissionsGranted and onPermissionsDenied. Then, for
     * request code 16 only, the first grant result decides the value sent to the script. An empty
     * result array counts as a denial and reports 0.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        if (requestCode == RC_EXTERNAL_STORAGE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ItemActions.notifyStoragePermissionResult(1)
            } else {
                ItemActions.notifyStoragePermissionResult(0)
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 352 carries a file chooser result for customWebDialog. It resolves at most
        // one pending callback, giving precedence to the multi-file callback.
        if (requestCode == 352) {
            if (customWebDialog != null) {
                // The return here ends the whole method. With neither callback pending, a 352
                // result also skips the Facebook forwarding below.
                if (customWebDialog!!.filePathCallback == null && customWebDialog!!.filePathCallbacks == null) {
                    return
                }
                var results: Uri? = null
                if (resultCode == Activity.RESULT_OK && data != null) {
                    results = data.data
                }
//                客户端：如果用户未选择任何文件，可以将 mFilePathCallback 或 mFilePathCallbacks 清空（设置为 null 或 Arrays.empty）。
//                客户端：如果用户选择了文件，将文件的 URI 或 URI 列表传递给  mFilePathCallback 或 mFilePathCallbacks  的 onReceiveValue 方法。
//                客户端：如果发生错误或用户取消操作，可以将 mFilePathCallback 或 mFilePathCallbacks  清空。
                if (customWebDialog!!.filePathCallbacks != null) {
                    if (requestCode == 352) {
                        var result: Array<Uri>? = null
                        if (resultCode == Activity.RESULT_OK) {
                            if (data != null) {
                                val dataString = data.dataString
                                val clipData = data.clipData
                                // When several files are picked, each clip item becomes one entry.
                                // A non-null dataString then replaces that array with a single
                                // URI, so two clip items and no dataString give an array of length
                                // 2.
                                if (clipData != null) {
                                    result = Array(clipData.itemCount) { Uri.parse("") }
                                    for (i in 0 until clipData.itemCount) {
                                        val uri = clipData.getItemAt(i).uri
                                        result[i] = uri
                                    }
                                }
                                if (dataString != null) result = arrayOf(Uri.parse(dataString))
                            }
                        }
                        // 处理多文件上传结果
                        customWebDialog!!.filePathCallbacks!!.onReceiveValue(result)
                        // Clearing the callback after onReceiveValue means each file request is
                        // answered exactly once. A cancel or missing data delivers null.
                        customWebDialog!!.filePathCallbacks = null
                    }
                } else if (customWebDialog!!.filePathCallback != null) {
                    // For a single-file request, results is the intent's data URI, or null when
                    // the user cancelled or returned no intent.
                    customWebDialog!!.filePathCallback!!.onReceiveValue(results)
                    customWebDialog!!.filePathCallback = null
                }
            }
        }
        // Every result that carries data reaches Facebook's callback once the SDK is initialized.
        // Exceptions thrown there are swallowed, so they do not disturb the handling that follows.
        if (data != null) {
            try {
                if (FacebookState.fbInitialized) {
                    FacebookState.fbCallback.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
                }
            } catch (ignored: Exception) {
            }
        }
        // Request code 111 reads a Google sign-in account and status from the result extras.
        if (requestCode == 111) {
            val result: SignInResult
            result = if (data == null) {
                SignInResult(null, Status.RESULT_INTERNAL_ERROR)
            } else {
                val status = data.getParcelableExtra<Status>("googleSignInStatus")
                val ga = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                // When an account is present the result counts as a success, whatever status extra
                // came with it. Without an account, the status extra is used, or
                // RESULT_INTERNAL_ERROR when it is absent.
                if (ga == null) SignInResult(null, status ?: Status.RESULT_INTERNAL_ERROR)
                else SignInResult(ga, Status.RESULT_SUCCESS)
            }
            // 分析响应
            val status = result.status
            val account = result.account
            val signInTask: ResultTask<GoogleSignInAccount>
            // RESULT_SUCCESS has status code 0, so an account with that status produces a
            // completed task. Any other case becomes a task holding the converted exception.
            if (status.statusCode <= 0 && account != null) {
                signInTask = LoadingImages.completedTask(account)
            } else {
                val exception = Converters.toException(status)
                signInTask = ResultTask()
                signInTask.setException(exception)
            }

            // 获取登录结果
            try {
                // On success the token is saved and sent as setGoogleToken('<token>', '0'). The
                // catch block sends an empty token together with the status code instead.
                val signInAccount = signInTask.getResult(StatusException::class.java)
                JsonHelper.requireNonNull(signInAccount)
                val idToken = signInAccount.idToken
                Preferences.getInstance().putString("google_token", idToken)
                ItemActions.callScript(String.format("setGoogleToken('%1\$s', '%2\$s')", idToken, "0"))
            } catch (e: StatusException) {
                // 没有获取到登录结果
                ItemActions.callScript(String.format("setGoogleToken('%1\$s', '%2\$s')", "", e.status.statusCode))
            }
        }
    }

    // 更新悬浮按钮的红点状态
    fun showNativeBtnRedPoint(buttonID: String, redPoint: String) {
        // Glide callbacks for the menu icon are delivered on the main thread through this
        // executor.
        val callbackExecutor = Executors.mainThreadExecutor()
        if (webDialog != null && webDialog!!.floatButton != null) {
            // The list of red dot states is created lazily, the first time any button's state is
            // reported.
            if (webDialog!!.menuItemInfos == null) {
                webDialog!!.menuItemInfos = ArrayList<MenuItemInfo>()
            }
            var isAddDot = false
            var i = 0
            // Every entry whose id matches buttonID exactly, case included, is updated, because
            // the loop does not stop at the first match. A new entry is appended only when nothing
            // matched.
            for (redDotItem in webDialog!!.menuItemInfos!!) {
                if (redDotItem.id.equals(buttonID, false)) {
                    webDialog!!.menuItemInfos!![i].id = buttonID
                    webDialog!!.menuItemInfos!![i].show = redPoint
                    isAddDot = true
                }
                i++
            }
            if (!isAddDot) {
                val redDotItem = MenuItemInfo()
                redDotItem.id = buttonID
                redDotItem.show = redPoint
                webDialog!!.menuItemInfos!!.add(redDotItem)
            }
            if (webDialog!!.floatButton != null) {
                var isRedDot = false
                // The menu shows a red dot when any entry's show value is "1". For example, A="0"
                // and B="1" give a red dot, while setting B to "0" clears it.
                for (redDotItem in webDialog!!.menuItemInfos!!) {
                    if (redDotItem.show == "1") {
                        isRedDot = true
                    }
                }


                if (isRedDot) {
                    // menuIconUrl is loaded as a bitmap into a BitmapTarget, tagged 0 here and 1
                    // for webviewDialog.
                    val request = Glide.with(webDialog!!.context).asBitmap().load(webDialog!!.menuIconUrl)
                    request.into(BitmapTarget(webDialog!!, 0), null, request, callbackExecutor)
                } else {
                    // Without any red dot, the button's bitmap is cleared.
                    webDialog!!.bitmap = null
                    webDialog!!.floatButton!!.setBitmap(webDialog!!.bitmap)
                }
            }
            webDialog!!.showMenu()
        }
        if (webviewDialog != null && webviewDialog!!.floatButton != null) {
            if (webviewDialog!!.menuItemInfos == null) {
                webviewDialog!!.menuItemInfos = ArrayList<MenuItemInfo>()
            }
            var isAddDot = false
            var i = 0
            for (dotDbItem in webviewDialog!!.menuItemInfos!!) {
                if (dotDbItem.id.equals(buttonID, false)) {
                    webviewDialog!!.menuItemInfos!![i].id = buttonID
                    webviewDialog!!.menuItemInfos!![i].show = redPoint
                    isAddDot = true
                }
                i++
            }
            if (!isAddDot) {
                val info = MenuItemInfo()
                info.id = buttonID
                info.show = redPoint
                webviewDialog!!.menuItemInfos!!.add(info)
            }

            if (webviewDialog!!.floatButton != null) {
                var isRedDot = false
                for (redDotItem in webviewDialog!!.menuItemInfos!!) {
                    if (redDotItem.show == "1") {
                        isRedDot = true
                    }
                }


                if (isRedDot) {
                    val request = Glide.with(webviewDialog!!.context).asBitmap().load(webviewDialog!!.menuIconUrl)
                    request.into(BitmapTarget(webviewDialog!!, 1), null, request, callbackExecutor)
                } else {
                    webviewDialog!!.bitmap = null
                    webviewDialog!!.floatButton!!.setBitmap(webviewDialog!!.bitmap)
                }
            }
            webviewDialog!!.showMenu()
        }
    }

    //设置弹窗的内容
    fun setWebDialogButton(buttonItems: List<ButtonItem>, buttonConfig: ButtonItem.Config) {
        // Rebuilds the floating menu button on each existing page dialog from the config: numeric
        // parsing, the icon URLs from ids 1000 and 1001, then size, margins and a left or right
        // placement, with a click listener that opens the menu.
        val bitmapTransform = GlideTransforms.DEFAULT
        if (webDialog != null) {
            webDialog!!.menuList = buttonItems
            // Any tips view still showing is removed before the button is rebuilt.
            webDialog!!.removeExtraView(false)
            var opacity = 0f
            // opacity, hidePercent, hideTime, marginTop and marginBottom default to 0 when empty.
            // Non-numeric text throws, and so does null at !!. top, width, height, right and space
            // have no empty check, so they must hold numbers.
            if (buttonConfig.opacity!!.length > 0) {
                opacity = buttonConfig.opacity!!.toFloat()
            }
            var p = 0f
            if (buttonConfig.hidePercent!!.length > 0) {
                p = buttonConfig.hidePercent!!.toFloat()
            }
            // Kept in a LongRef so the same holder object is handed both to the FloatButton value
            // and to DelayedPopupClickListener.
            val hideTime = Ref.LongRef()
            if (buttonConfig.hideTime!!.length > 0) {
                hideTime.element = buttonConfig.hideTime!!.toLong()
            }
            var top = 0f
            if (buttonConfig.marginTop!!.length > 0) {
                top = buttonConfig.marginTop!!.toFloat()
            }
            var bottom = 0f
            if (buttonConfig.marginBottom!!.length > 0) {
                bottom = buttonConfig.marginBottom!!.toFloat()
            }
            if (buttonConfig.isShowTips != null && buttonConfig.isShowTips.length > 0) {
                webDialog!!.javaClass
            }

            if (buttonConfig.redPointUrl != null && buttonConfig.redPointUrl.length > 0) {
                webDialog!!.menuIconUrl = buttonConfig.redPointUrl
            }

            // An item with id "1000" supplies the primary icon and one with "1001" the secondary
            // icon. When neither id appears, the URLs stored earlier are kept.
            for (item in buttonItems) {
                if (item.id == "1000") {
                    webDialog!!.primaryImageUrl = item.iconUrl
                    continue
                }
                if (item.id == "1001") {
                    webDialog!!.secondaryImageUrl = item.iconUrl
                    continue
                }
            }

            // A fresh FloatButton replaces the field on every call. The webDialog goes in the
            // first slot, and the webviewDialog branch passes its dialog in the second slot.
            webDialog!!.floatButton = FloatButton(
                webDialog!!, null,
                webDialog!!.primaryImageUrl,
                webDialog!!.secondaryImageUrl,
                webDialog!!.activity,
                opacity,
                hideTime.element,
                p,
                top,
                bottom,
                buttonConfig.top!!.toInt(),
                buttonConfig.width!!.toInt(),
                buttonConfig.height!!.toInt()
            )
            webDialog!!.menuItemWidth = buttonConfig.width!!.toInt()
            webDialog!!.menuItemHeight = buttonConfig.height!!.toInt()

            val toolbarHeight = buttonConfig.right!!.toInt()
            val statusBarHeight = com_coswinner_papp_NativeMethod.com_coswinner_papp_getStatusBarHeight()
            // space becomes the menu's bottom margin and top becomes the icon's top margin, both
            // in pixels.
            webDialog!!.menuBottomMargin = buttonConfig.space!!.toInt() //像素
            webDialog!!.iconMargin = buttonConfig.top!!.toInt() //像素

            val bp = RelativeLayout.LayoutParams(
                webDialog!!.menuItemWidth,
                webDialog!!.menuItemHeight
            )
            bp.topMargin = webDialog!!.iconMargin
            val context = webDialog!!.appContext
            val windowManager = context.getSystemService(WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val point = Point()
            // getRealSize includes the system bar areas, so point.x is the full physical display
            // width.
            display.getRealSize(point)
            var widthLeftOfItemcenter = point.x

            // right 超过阈值时按钮靠左摆放，阈值取决于弹窗方向
            val alignLeft = when (webDialog!!.orientationType) {
                // For orientationType 0 the threshold for right is 500 when the rotation reads
                // "0", and 1000 otherwise. Type 1 uses 1000, type 2 uses 500, and any other type
                // never aligns left. For example, type 2 with right 600 aligns left.
                0 -> if (com_coswinner_papp_NativeMethod.com_coswinner_papp_getRotation() == "0") {
                    buttonConfig.right!!.toInt() > 500
                } else {
                    buttonConfig.right!!.toInt() > 1000
                }
                1 -> buttonConfig.right!!.toInt() > 1000
                2 -> buttonConfig.right!!.toInt() > 500
                else -> false
            }
            // Aligning left sets the right margin to the screen width minus the button width. With
            // a width of 1080 and a button of 120, that margin is 960, which puts the
            // right-anchored button at the left edge. Otherwise the right margin stays 0.
            if (alignLeft) {
                bp.rightMargin = widthLeftOfItemcenter - webDialog!!.menuItemWidth
            }
            bp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            Glide.with(context).load(webDialog!!.primaryImageUrl)
                .apply(bitmapTransform).into(
                    webDialog!!.floatButton!!
                )
            // Adding the button to addedViews lets removeWebDialogButton take it off later.
            webDialog!!.layout.addView(webDialog!!.floatButton, bp)
            webDialog!!.addedViews.add(webDialog!!.floatButton!!)
            // x and y are read right after addView, before any layout pass has run for the new
            // view.
            webDialog!!.floatButton!!.setPosition(
                webDialog!!.floatButton!!.x.toInt(),
                webDialog!!.floatButton!!.y.toInt()
            )
            // The final argument is 0 here and 1 for webviewDialog.
            webDialog!!.floatButton!!.setOnClickListener(
                DelayedPopupClickListener(
                    webDialog!!, buttonItems, buttonConfig,
                    hideTime, 0
                )
            )
            webDialog!!.showMenu()
        }

        // Mirrors the webDialog block above for the type "2" dialog, with the dialog arguments of
        // the FloatButton swapped and listener tag 1.
        if (webviewDialog != null) {
            webviewDialog!!.menuList = buttonItems
            webviewDialog!!.removeExtraView(false)
            var opacity = 0f
            if (buttonConfig.opacity!!.length > 0) {
                opacity = buttonConfig.opacity!!.toFloat()
            }
            var p = 0f
            if (buttonConfig.hidePercent!!.length > 0) {
                p = buttonConfig.hidePercent!!.toFloat()
            }
            val hideTime = Ref.LongRef()
            if (buttonConfig.hideTime!!.length > 0) {
                hideTime.element = buttonConfig.hideTime!!.toLong()
            }
            var top = 0f
            if (buttonConfig.marginTop!!.length > 0) {
                top = buttonConfig.marginTop!!.toFloat()
            }
            var bottom = 0f
            if (buttonConfig.marginBottom!!.length > 0) {
                bottom = buttonConfig.marginBottom!!.toFloat()
            }
            if (buttonConfig.isShowTips != null && buttonConfig.isShowTips.length > 0) {
                webviewDialog!!.javaClass
            }

            if (buttonConfig.redPointUrl != null && buttonConfig.redPointUrl.length > 0) {
                webviewDialog!!.menuIconUrl = buttonConfig.redPointUrl
            }

            for (item in buttonItems) {
                if (item.id == "1000") {
                    webviewDialog!!.primaryImageUrl = item.iconUrl
                    continue
                }
                if (item.id == "1001") {
                    webviewDialog!!.secondaryImageUrl = item.iconUrl
                    continue
                }
            }

            webviewDialog!!.floatButton = FloatButton(
                null, webviewDialog!!,
                webviewDialog!!.primaryImageUrl,
                webviewDialog!!.secondaryImageUrl,
                webviewDialog!!.activity,
                opacity,
                hideTime.element,
                p,
                top,
                bottom,
                buttonConfig.top!!.toInt(),
                buttonConfig.width!!.toInt(),
                buttonConfig.height!!.toInt()
            )
            webviewDialog!!.menuItemWidth = buttonConfig.width!!.toInt()
            webviewDialog!!.menuItemHeight = buttonConfig.height!!.toInt()

            val toolbarHeight = buttonConfig.right!!.toInt()
            val statusBarHeight = com_coswinner_papp_NativeMethod.com_coswinner_papp_getStatusBarHeight()
            webviewDialog!!.menuBottomMargin = buttonConfig.space!!.toInt() //像素
            webviewDialog!!.iconMargin = buttonConfig.top!!.toInt() //像素

            val bp = RelativeLayout.LayoutParams(
                webviewDialog!!.menuItemWidth,
                webviewDialog!!.menuItemHeight
            )
            bp.topMargin = webviewDialog!!.iconMargin
            val context = webviewDialog!!.appContext
            val windowManager = context.getSystemService(WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val point = Point()
            display.getRealSize(point)
            var widthLeftOfItemcenter = point.x

            // right 超过阈值时按钮靠左摆放，阈值取决于弹窗方向
            val alignLeft = when (webviewDialog!!.orientationType) {
                0 -> if (com_coswinner_papp_NativeMethod.com_coswinner_papp_getRotation() == "0") {
                    buttonConfig.right!!.toInt() > 500
                } else {
                    buttonConfig.right!!.toInt() > 1000
                }
                1 -> buttonConfig.right!!.toInt() > 1000
                2 -> buttonConfig.right!!.toInt() > 500
                else -> false
            }
            if (alignLeft) {
                bp.rightMargin = widthLeftOfItemcenter - webviewDialog!!.menuItemWidth
            }
            bp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            Glide.with(context).load(webviewDialog!!.primaryImageUrl)
                .apply(bitmapTransform).into(
                    webviewDialog!!.floatButton!!
                )
            webviewDialog!!.layout.addView(webviewDialog!!.floatButton, bp)
            webviewDialog!!.addedViews.add(webviewDialog!!.floatButton!!)
            webviewDialog!!.floatButton!!.setPosition(
                webviewDialog!!.floatButton!!.x.toInt(),
                webviewDialog!!.floatButton!!.y.toInt()
            )
            webviewDialog!!.floatButton!!.setOnClickListener(
                DelayedPopupClickListener(
                    webviewDialog!!, buttonItems, buttonConfig,
                    hideTime, 1
                )
            )
            webviewDialog!!.showMenu()
        }
    }

    /**
     * 16 is used for the storage-only request and 4 for the combined request. Only 16 is checked
     * in onRequestPermissionsResult.
     */
    companion object {
        const val RC_EXTERNAL_STORAGE: Int = 16
        const val RC_PERM_AUTO: Int = 4
    }
}
