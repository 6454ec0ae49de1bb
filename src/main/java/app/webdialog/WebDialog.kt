package app.webdialog

import android.content.Context

/** The web dialog of every type but "2": a WebPageDialog with the texts of its tips. */
class WebDialog : WebPageDialog {
    constructor(
        context: Context, url: String, orientation: Int, backNavigation: Boolean, immersive: Boolean,
        cacheMode: String, fullscreen: Boolean
    ) : super(context, url, orientation, backNavigation, immersive, cacheMode, fullscreen)

    /**
     * This constructor leaves loadingDismissed false, so the loading view is shown.
     */
    constructor(context: Context) : super(context)

    /** Tips: the OK text and the font colour. */
    var tipsOkText = ""
    /**
     * Both stay empty until set.
     */
    var tipsFontColor = ""
}
