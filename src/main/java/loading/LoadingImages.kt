package loading

/** Image addresses the game sets for the loading views, read when those views show. */
object LoadingImages {
    /** Web dialog loading picture (landscape), and its portrait variant. */
    @JvmField var webDialogLoadingImageUrl = ""
    @JvmField var webDialogVerticalLoadingImageUrl = ""
    /** Loading animation shown by showNativeLoadingAni. */
    @JvmField var loadingGifUrl = ""
    /** Progress bar picture, its type ("1" GIF, "2" spinning) and spin time. */
    @JvmField var imageUrl = ""
    @JvmField var loadingType = ""
    @JvmField var spinSeconds = ""

    val LANDSCAPE get() = webDialogLoadingImageUrl
    val PORTRAIT get() = webDialogVerticalLoadingImageUrl.ifEmpty { webDialogLoadingImageUrl }
    val landscape get() = LANDSCAPE
    val portrait get() = PORTRAIT
    val url get() = loadingGifUrl
    /** A task finished with [result] (the signed-in Google account). */
    @JvmStatic fun <T> completedTask(result: T) = tasks.ResultTask<T>().apply { setResult(result) }
    /** Error reports: the device line, the game's action, the last error sent. */
    @JvmField var deviceInfo: String? = null
    @JvmField var action = ""
    @JvmField var lastError = ""
}
