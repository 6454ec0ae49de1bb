package widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.webdialog.WebPageDialog
import app.webdialog.WebDialog

/**
 * A web dialog's button; the float one (second constructor) drags up and down and hides into
 * the screen edge after hideTime ms.
 */
class FloatButton : ImageView {
    private var dialog: WebPageDialog? = null
    private var opacity = 1f
    private var hideTime = 0L
    private var hidePercent = 0f
    private var marginTop = 0f
    private var marginBottom = 0f
    private var redDot: Bitmap? = null
    private var downY = 0f
    private var dragged = false
    /** The translation setPosition gives; hiding slides from it and showing comes back to it. */
    private var restX = 0f

    /**
     * Before layout the parent height is 0, so the screen height is used instead.
     */
    val parentHeight get() = (parent as? View)?.height?.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels
    /** 1: on the right half of the screen, 0: on the left. */
    val lrDirection get() = if (left + restX + width / 2 >= ((parent as? View)?.width ?: 0) / 2) 1 else 0

    constructor(activity: Activity) : super(activity)

    constructor(
        webDialog: WebDialog?, webviewDialog: WebPageDialog?, primaryUrl: String?, secondaryUrl: String?,
        activity: Activity, opacity: Float, hideTime: Long, hidePercent: Float, marginTop: Float,
        marginBottom: Float, top: Int, width: Int, height: Int
    ) : super(activity) {
        dialog = webDialog ?: webviewDialog
        this.opacity = opacity
        this.hideTime = hideTime
        // Values above 1 are read as percents, so 30 becomes 0.3. A value of 1 stays the whole
        // width, not 1%.
        this.hidePercent = if (hidePercent > 1) hidePercent / 100 else hidePercent
        this.marginTop = marginTop
        this.marginBottom = marginBottom
    }

    fun setBitmap(bitmap: Bitmap?) {
        redDot = bitmap
        invalidate()
    }

    fun setPosition(x: Int, y: Int) {
        this.x = x.toFloat()
        // Setting x changes translationX, so restX records the translation that places the button
        // at x.
        restX = translationX
        this.y = y.toFloat()
        scheduleHide()
    }

    /** Slides hidePercent of the button into the edge it is on. */
    fun hide() {
        // Moves towards the nearer edge, e.g. with width 120 and hidePercent 0.25 it sits 30 px
        // into the right edge.
        translationX = restX + (if (lrDirection == 1) width else -width) * hidePercent
        // An opacity of 0 or less leaves alpha as it is.
        if (opacity > 0) alpha = opacity
    }

    /** Brings the button back out and starts the hide countdown again. */
    fun scheduleHide() {
        // A button without a dialog has no hide countdown.
        val d = dialog ?: return
        translationX = restX
        alpha = 1f
        // Removing the earlier callback first means repeated calls restart the countdown instead
        // of stacking; a hideTime of 0 posts none.
        d.handler.removeCallbacks(d.dismissCallback)
        if (hideTime > 0) d.handler.postDelayed(d.dismissCallback, hideTime)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The dot fills the top-right third of the button.
        redDot?.let { canvas.drawBitmap(it, null, Rect(width * 2 / 3, 0, width, height / 3), null) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (dialog == null) return super.onTouchEvent(event)
        when (event.action) {
            // Keeps the offset between finger and button top, so the button does not jump to the
            // finger.
            MotionEvent.ACTION_DOWN -> { downY = event.rawY - y; dragged = false; scheduleHide() }
            MotionEvent.ACTION_MOVE -> {
                // maxOf keeps the range valid when the parent is shorter than the margins plus the
                // height; coerceIn throws on an empty range.
                val newY = (event.rawY - downY).coerceIn(marginTop, maxOf(marginTop, parentHeight - marginBottom - height))
                // Moves of 10 px or less still count as a tap. Once set, dragged stays true until
                // the next down.
                if (Math.abs(newY - y) > 10) dragged = true
                if (dragged) y = newY
            }
            MotionEvent.ACTION_UP -> if (!dragged) performClick()
        }
        // Returning true keeps the MOVE and UP events coming to this view.
        return true
    }
}
