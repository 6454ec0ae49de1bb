package app.webdialog

/** Red-dot state of a menu button: show "1" puts the dot on it. */
class MenuItemInfo {
    var id = ""
    /**
     * Only exactly "1" shows the dot; the match is case-sensitive.
     */
    var show = ""
}
