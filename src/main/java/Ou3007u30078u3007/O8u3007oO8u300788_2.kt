package Ou3007u30078u3007

/** Handler the native side hands in with setCallMethod; callMethod(methodName, data) reaches it. */
fun interface O8u3007oO8u300788_2 {
    fun call(methodName: String, data: String)
}
