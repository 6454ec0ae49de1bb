package imaging

import android.widget.ImageView

/** Options handed to the Glide stand-in: cache everything; show pictures whole, centred. */
object GlideTransforms {
    @JvmField val ALL = "ALL"
    @JvmField val DEFAULT = ImageView.ScaleType.FIT_CENTER
}
