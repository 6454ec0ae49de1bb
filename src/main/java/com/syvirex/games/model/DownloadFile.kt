package com.syvirex.games.model

/** A download the game asks for (its JSON), with the state reported back to the game. */
class DownloadFile(
    var url: String = "",
    var path: String = "",
    var status: String = "",
    var progress: Int = 0,
    var message: String = ""
)
