package app.webdialog

import android.content.Context

/** The web dialog of every type but "2": WebPageDialog under the member names AppActivity uses for it. */
class WebDialog : WebPageDialog {
    constructor(
        context: Context, url: String, orientation: Int, backNavigation: Boolean, immersive: Boolean,
        cacheMode: String, fullscreen: Boolean
    ) : super(context, url, orientation, backNavigation, immersive, cacheMode, fullscreen)

    constructor(context: Context) : super(context)

    var backNavigation by this::backNavigationEnabled
    var immersive by this::immersiveMode
    val dismissListener get() = dismissCallback
    var itemWidth by this::menuItemWidth
    var itemHeight by this::menuItemHeight
    var menuExtra2 by this::injectedView
    var redDotItems by this::menuItemInfos
    var redPointUrl by this::menuIconUrl
    var placeholderBitmap by this::bitmap
    var buttonItems by this::menuList
    /** Tips: the OK text, the font colour, the pictures behind the text and behind the OK. */
    var menuExtra = ""
    override var menuDesc = ""
    val menuLabel get() = tipsBgUrl
    val menuSubLabel get() = footerText
}
