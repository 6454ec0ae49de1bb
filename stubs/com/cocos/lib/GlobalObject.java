// Stand-in for the Cocos engine's GlobalObject: runs what it is handed on the UI thread.
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class GlobalObject {
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
