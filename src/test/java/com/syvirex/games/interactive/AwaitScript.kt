package com.syvirex.games.interactive

import android.os.Looper
import com.cocos.lib.CocosHelper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until a script that starts with [prefix] and holds [part] reaches the game; returns it. */
fun awaitScript(prefix: String, part: String = ""): String {
    // 250 rounds of about 20 ms allow roughly five seconds before failing.
    repeat(250) {
        // Runs what background work posted to the main looper, so its scripts get added.
        shadowOf(Looper.getMainLooper()).idle()
        CocosHelper.scripts.firstOrNull { it.startsWith(prefix) && it.contains(part) }?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no $prefix $part in ${CocosHelper.scripts}")
}
