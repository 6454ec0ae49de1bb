package com.syvirex.games.model

/** A button the game puts on a web dialog: its id (sent back on click) and its icon. */
class ButtonItem(val id: String = "", val iconUrl: String = "") {

    /**
     * Float button settings (numbers as strings). An empty opacity, hidePercent, hideTime or margin
     * counts as 0; top, width, height, right and space are parsed as Int, so "" throws.
     */
    class Config(
        val opacity: String? = "", val hidePercent: String? = "", val hideTime: String? = "",
        val marginTop: String? = "", val marginBottom: String? = "",
        val top: String? = "0", val width: String? = "0", val height: String? = "0",
        val right: String? = "0", val space: String? = "0",
        val isShowTips: String? = "", val redPointUrl: String? = ""
    )

    /** The tips bubble beside the float button. */
    class TipConfig(
        val tipsId: String? = null, val tipsBgUrl: String? = null, val btnBgUrl: String? = null,
        val tipsContent: String? = null, val tipsOk: String? = null,
        val maxWidth: String? = "600", val fontSize: String? = "14", val fontColor: String? = null
    )
}
