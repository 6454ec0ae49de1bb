package com.syvirex.games.interactive

/** Handler the native side hands in with setCallMethod; callMethod(methodName, data) reaches it. */
fun interface CallMethodHandler {
    /**
     * Runs on the thread that called callMethod. Only the handler set last receives calls.
     */
    fun call(methodName: String, data: String)
}
