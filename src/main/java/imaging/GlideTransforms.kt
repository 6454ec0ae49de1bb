package imaging

import android.widget.ImageView

/** Options handed to the Glide stand-in: cache everything; show pictures whole, centred. */
object GlideTransforms {
    @JvmField val ALL = "ALL"
    @JvmField val DEFAULT_OPTIONS = ImageView.ScaleType.FIT_CENTER
    @JvmField val DEFAULT = DEFAULT_OPTIONS
    @JvmField val defaultOptions = DEFAULT_OPTIONS
}
