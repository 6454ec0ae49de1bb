/*
 * Shows a web page inside a full-screen translucent dialog that sits over the host activity, with
 * a loading overlay, an optional item menu and a floating button. onCreate builds the window, the
 * loading view and a CustomWebView, then loads either a URL or raw HTML. dismiss undoes that
 * setup: it blanks the page, removes added buttons and resets the activity's orientation. The
 * dialog and ItemActions share a status flag: onCreate reports 1 once the web view is attached,
 * and dismiss reports 0. The loadingDismissed flag decides whether the loading overlay is ever
 * added to the layout and later faded out.
 */
package app.webdialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.syvirex.games.impl.WebDialogNativeMethod
import com.syvirex.games.impl.WebViewDialogNativeMethod
import com.syvirex.games.interactive.R
import com.syvirex.games.interactive.com_coswinner_papp_App
import com.syvirex.games.interactive.com_coswinner_papp_AppActivity
import com.syvirex.games.interactive.com_coswinner_papp_NativeMethod
import com.syvirex.games.model.ButtonItem
import com.bumptech.glide.Glide

import app.jsbridge.ItemActions
import loading.LoadingImages
import imaging.GlideTransforms
import webview.CustomWebView
import webcache.CacheConfigBuilder
import widget.FloatButton

open class WebPageDialog : Dialog {
    var iconMargin = 0
    lateinit var layout: RelativeLayout
    var screenOrientation = 0
    var menuPopup: PopupWindow? = null
    lateinit var webView: CustomWebView
    var floatButton: FloatButton? = null
    private lateinit var loadingView: View
    var loadingImage: ImageView? = null
    lateinit var flLayout: FrameLayout
    /**
     * Entries mark which menu items get the signal badge in showMenu: an entry whose id matches an
     * item's id and whose show is exactly "1".
     */
    var menuItemInfos: ArrayList<MenuItemInfo>? = ArrayList()
    var menuItemHeight = 0
    var menuItemWidth = 0
    var bitmap: Bitmap? = null
    var secondaryImageView: ImageView? = null
    var primaryImageUrl: String? = null
    var secondaryImageUrl: String? = null
    var extraView: View? = null
    var url = ""
    /**
     * When false, the back key does nothing at all, because onBackPressed never calls the
     * superclass.
     */
    var backNavigationEnabled = true
    /**
     * Starts true for the full constructor, so the loading overlay is inflated but never attached,
     * and hideLoadingView returns at once; the short constructor sets it false.
     */
    var loadingDismissed = true
    /**
     * Float buttons placed on layout; removeAddedViews detaches and forgets all of them, and
     * dismiss calls it.
     */
    val addedViews = ArrayList<FloatButton>()
    var immersiveMode = true
    /**
     * Only the entries from index 2 upward become popup rows; an empty or null list means showMenu
     * does nothing.
     */
    var menuList: List<ButtonItem>? = ArrayList()
    var titleText = ""
    var subtitleText = ""
    var descriptionText = ""
    var actionText = ""
    var footerText = ""
    var linkText = ""
    var hintText = ""
    var menuIconUrl = ""
    var placeholderText = ""
    /**
     * A no-argument Handler binds to the looper of the thread that builds the dialog.
     */
    val handler = Handler()
    /**
     * Closes the menu popup and hides the float button; each safe call skips whichever one is
     * null.
     */
    val dismissCallback = Runnable { menuPopup?.dismiss(); floatButton?.hide() }
    private val context: Context
    val activity: com_coswinner_papp_AppActivity
    /**
     * 0 follows the sensor, 1 is landscape, 2 is portrait, as mapped in setOrientation and
     * showLoadingView.
     */
    var orientationType = DEFAULT_ORIENTATION
    var fullscreen = false
    var cacheMode = ""
    /** Tips bubble: its id, background picture, max width and font colour. */
    var tipsId = ""
    var tipsBgUrl = ""
    var menuUrl = ""
    var menuHint = ""
    var menuBottomMargin = 0
    val appContext: Context get() = context

    /**
     * 创建网页对话框
     * [context] 上下文对象
     * [url] 需要打开的 URL
     * [orientation] 屏幕方向
     * [backNavigation] 是否允许启用返回键
     * [immersive] 是否启用全屏模式
     * [cacheMode] 缓存模式
     * [fullscreen] 是否全屏显示
     */
    constructor(
        context: Context,
        url: String,
        orientation: Int,
        backNavigation: Boolean,
        immersive: Boolean,
        cacheMode: String,
        fullscreen: Boolean
    ) : super(context, R.style.ZTranslucentTheme) {
        this.context = context
        // The context must be a com_coswinner_papp_AppActivity; any other context makes this cast
        // throw.
        activity = this.context as com_coswinner_papp_AppActivity
        this.url = url
        orientationType = orientation
        backNavigationEnabled = backNavigation
        immersiveMode = immersive
        this.fullscreen = fullscreen
        this.cacheMode = cacheMode
    }

    /*
    创建对话框
     */
    constructor(context: Context) : super(context, R.style.ZTranslucentTheme) {
        this.context = context
        activity = this.context as com_coswinner_papp_AppActivity
        // With this constructor the url stays empty, so onCreate loads nothing, and the loading
        // overlay is attached because the flag is false.
        loadingDismissed = false
    }

    /*
    显示加载动画
     */
    fun showLoadingView() {
        loadingView = View.inflate(activity, R.layout.webdialog_loading, null)
        loadingView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // For type 0 the device rotation picks the image: a rotation of "0" gives the portrait
        // image and any other value gives the landscape one. Type 1 gives landscape, type 2 gives
        // portrait, and any other type gives no listed image.
        val iconId = if (orientationType == 0) {
            if (com_coswinner_papp_NativeMethod.com_coswinner_papp_getRotation() == "0") LoadingImages.PORTRAIT else LoadingImages.LANDSCAPE
        } else if (orientationType == 1) {
            LoadingImages.LANDSCAPE
        } else if (orientationType == 2) {
            LoadingImages.PORTRAIT
        } else {
            ""
        }
        loadingImage = loadingView.findViewById(R.id.loading_image)
        secondaryImageView = loadingView.findViewById(R.id.loading_image2)
        Glide.with(context).load(iconId)
            .`〇〇`()
            .apply(GlideTransforms.DEFAULT)
            .into(loadingImage!!)
        // flLayout must already be set, so this runs only after onCreate has found the views.
        if (!loadingDismissed) {
            flLayout.addView(loadingView)
        }
    }

    fun configureWindow(immersive: Boolean) {
        val window = window!!
        val params = window.attributes
        getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The window stays non-focusable until it is shown; the show listener below clears this
        // flag again.
        if (!isShowing) getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        if (immersive) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    // The cutout field and its constant are looked up by name, so a missing field
                    // is caught and logged, and the rest of the setup goes on.
                    val cutoutField = params::class.java.getField("layoutInDisplayCutoutMode")
                    val shortEdgesMode = params::class.java.getDeclaredField("LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES").getInt(null)
                    cutoutField.setInt(params, shortEdgesMode)
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
            val uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            val immersiveStickyValue = View::class.java.getDeclaredField("SYSTEM_UI_FLAG_IMMERSIVE_STICKY").getInt(null)
            val finalUiFlags = uiFlags or immersiveStickyValue
            window.decorView.apply {
                setBackgroundResource(R.color.webdialog_background)
                systemUiVisibility = finalUiFlags
            }
            // Below Android P, each time the system drops the fullscreen bit, the listener puts
            // the full flag set back, so the bars hide again.
            window.decorView.setOnSystemUiVisibilityChangeListener(
                View.OnSystemUiVisibilityChangeListener {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        val isFullscreen = it and View.SYSTEM_UI_FLAG_FULLSCREEN != 0
                        if (!isFullscreen) {
                            window.decorView.systemUiVisibility = finalUiFlags
                        }
                    }
                }
            )
        } else {
            window.setBackgroundDrawableResource(android.R.color.black)
        }
        setOnShowListener(DialogInterface.OnShowListener {
            val flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            val decor = getWindow()!!.decorView
            if (decor != null) {
                val wlp = getWindow()!!.attributes
                // Adds lock-screen and keep-awake flags and clears FLAG_NOT_FOCUSABLE in the same
                // write, so the shown dialog can take input.
                wlp.flags = (wlp.flags or flags) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
                getWindow()!!.attributes = wlp
            }
        })
    }


    /**
     * 监听消失动作，重置视图和数据
     */
    override fun dismiss() {
        // webView is lateinit, so dismissing before onCreate has run throws; blanking the page
        // stops whatever the page was doing.
        webView.loadUrl("about:blank")
        removeAddedViews()
        // Reports status 0, the counterpart of the 1 sent from onCreate.
        ItemActions.notifyWebDialogStatus(0)
        // Always asks for sensor landscape, whatever orientation the dialog opened with.
        setOrientation(1)
        super.dismiss()
    }

    /**
     * 点击返回按钮操作
     */
    override fun onBackPressed() {
        // Only moves back through page history; with no history, or with back navigation disabled,
        // the key is ignored.
        if (backNavigationEnabled && webView.canGoBack()) {
            webView.goBack()
        }
    }

    /*
    创建视图并加载页面
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout(-1, -1) // LayoutParams.MATCH_PARENT
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The content view must be set before configureWindow and the findViewById calls below,
        // which depend on it.
        setContentView(if (fullscreen) R.layout.webdialog2_fullscreen else R.layout.webdialog2)
        configureWindow(immersiveMode)
        getWindow()!!.decorView.setClipToOutline(false)
        setCanceledOnTouchOutside(false)
        layout = findViewById(R.id.layoutWeb)
        flLayout = findViewById(R.id.fl_layout)
        // Needs flLayout from the line above; the loading view is built before the web view
        // exists.
        showLoadingView()
        setOrientation(orientationType)
        webView = CustomWebView(context)
        webView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.setBackgroundResource(R.color.webdialog_background)
        webView.setHorizontalScrollBarEnabled(false)
        webView.setVerticalScrollBarEnabled(false)
        // Points the web cache at the application's cache directory and registers a JsCallback,
        // with the size limits given here.
        CacheConfigBuilder(context).apply {
            cacheDir =
                com_coswinner_papp_App.getInstance().applicationContext.cacheDir.path
            callback =
                JsCallback()
            maxSize = 2139095040.toLong()
            diskCacheSize = 268435456
            build()
        }
        var settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.useWideViewPort = true
        settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.setLoadWithOverviewMode(true)
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        settings.setBlockNetworkImage(false)
        // Mixed content and cross-file access from file URLs stay blocked, even though file access
        // itself is on.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        // Appends " BrowserType/AndroidApp" so pages can tell they run inside this app.
        settings.userAgentString =
            settings.userAgentString + " BrowserType/AndroidApp"
        // Pages reach native code through the name "AndroidApp"; a WebDialog subclass gets
        // WebDialogNativeMethod, and any other instance gets WebViewDialogNativeMethod.
        webView.addJavascriptInterface(
            if (this is WebDialog) WebDialogNativeMethod(this, activity, webView) else WebViewDialogNativeMethod(
                this,
                activity,
                webView
            ), "AndroidApp"
        )
        webView.setWebViewClient(WebPageClient(this, 1))
        webView.setWebChromeClient(WebChromeHandler(this, 0))
        webView.setDownloadListener(DownloadListenerImpl(this, 1))
        webView.setWebChromeClient(WebChromeHandler(this, 1))
        layout.addView(webView)
        ItemActions.notifyWebDialogStatus(1)
        // An empty url loads nothing and leaves the web view blank.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith(
                    "http",
                    false
                ) || url.startsWith("file", false)
            ) {
                webView.loadUrl(url)
            } else {
                // Any other non-empty string is treated as HTML markup, loaded with no base URL.
                webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
            }
        }
        (findViewById<View>(R.id.webdialog2_tv_loading) as TextView).visibility =
            View.GONE
    }

    /*
    设置 activity 方向
     */
    fun setOrientation(orientationType: Int) {
        // Any value other than 0, 1 or 2 keeps this landscape default; for example,
        // setOrientation(5) requests sensor landscape.
        var orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        if (orientationType == 0) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else if (orientationType == 1) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else if (orientationType == 2) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        activity.requestedOrientation = orientation
    }

    /**
     * Throws if called before showLoadingView has set loadingView.
     */
    fun getLoadingView(): View { return loadingView }

    fun removeExtraView(withAnimation: Boolean) {
        if (extraView != null) {
            // a view removed while it animates fades out as the layout's disappearing child
            if (withAnimation) extraView!!.startAnimation(AlphaAnimation(1.0f, 0.0f).apply { duration = 500 })
            layout.removeView(extraView)
            // Clearing the reference and the text fields lets a later extra view start from empty
            // values.
            extraView = null
            titleText = ""
            subtitleText = ""
            descriptionText = ""
            actionText = ""
            footerText = ""
            linkText = ""
            hintText = ""
        }
    }

    /**
     * 加载动画关闭动作
     */
    fun hideLoadingView() {
        // The flag makes this run once; later calls, or calls under the full constructor, do
        // nothing.
        if (loadingDismissed) {
            return
        }
        loadingDismissed = true
        val AlphaAnimation = AlphaAnimation(1.0f, 0.0f)
        AlphaAnimation.duration = 500
        loadingImage!!.startAnimation(AlphaAnimation)
        // The removal listener is attached only when the overlay is really a child of flLayout;
        // otherwise only the image fades.
        val viewIndex = flLayout.indexOfChild(getLoadingView())
        if (viewIndex > -1) {
            AlphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    flLayout.removeView(loadingView)
                    //移除动画结束
                }
            })
        }
    }

    /**
     * Clears the list after detaching, so a second call finds nothing to remove.
     */
    fun removeAddedViews() {
        for (view in addedViews) {
            layout.removeView(view)
        }
        addedViews.clear()
    }

    /*
    创建菜单弹窗
     */
    fun showMenu() {
        if (menuList == null || menuList!!.isEmpty()) {
            return
        }
        if (menuPopup == null || !menuPopup!!.isShowing) {
            val view = layoutInflater.inflate(R.layout.popupview_meun, null)
            val menuLayout = view.findViewById<LinearLayout>(R.id.menu_item_container)
            menuLayout.removeAllViews()

            // 前两项不放入菜单
            var i = menuList!!.size - 1
            // Walks from the last item down to index 2, so for five items the rows are items 4, 3
            // and 2 in that order.
            while (i >= 2) {
                var count = 0
                val itemView = layoutInflater.inflate(R.layout.meun_view, null)
                val itemIcon = itemView.findViewById<ImageView>(R.id.iv_photo)
                val itemSignal = itemView.findViewById<ImageView>(R.id.iv_red)
                val params = RelativeLayout.LayoutParams(menuItemWidth, menuItemHeight)
                params.bottomMargin = -iconMargin
                Glide.with(getContext()).load(menuList!![i].iconUrl).into(itemIcon)

                // When menuItemInfos is null the badge's visibility is left as the layout sets it.
                if (menuItemInfos != null) {
                    for (info in menuItemInfos!!) {
                        if (info.id.equals(menuList!![i].id, ignoreCase = false) && info.show.equals(
                                "1",
                                ignoreCase = false
                            )
                        ) {
                            count = 1
                        }
                    }
                    // A single matching entry is enough to show the badge, whatever other entries
                    // say.
                    if (count == 1) {
                        itemSignal.visibility = View.VISIBLE
                        Glide.with(getContext()).load(menuIconUrl).into(itemSignal)
                    } else {
                        itemSignal.visibility = View.GONE
                    }
                }
                menuLayout.addView(itemView, params)
                itemView.setOnClickListener(
                    PopupItemClickListener(
                        this,
                        i,
                        1
                    )
                )
                i--
            }
            // Both sizes are wrap-content and the popup is focusable; it is only built here, while
            // showing it is left to the caller.
            menuPopup = PopupWindow(view, -2, -2, true)
            menuPopup!!.isClippingEnabled = false
        }
    }

    // 0 加载主图片并带上位图，其他值加载次图片
    fun loadImage(top: Int) {
        val transform = GlideTransforms.DEFAULT
        // floatButton must be non-null on both branches, or the !! throws.
        if (top == 0) {
            ItemActions.notifyButtonClick("1000")
            Glide.with(context).load(primaryImageUrl).apply(transform).into(
                floatButton!!
            )
            // Only the primary image carries the stored bitmap.
            floatButton!!.setBitmap(bitmap)
        } else {
            ItemActions.notifyButtonClick("1001")
            Glide.with(context).load(secondaryImageUrl).apply(transform).into(
                floatButton!!
            )
            // The secondary image clears any bitmap that the primary image set.
            floatButton!!.setBitmap(null)
        }
    }

    companion object {
        /**
         * Default orientation type 0, which follows the sensor.
         */
        const val DEFAULT_ORIENTATION = 0
    }
}
