// Stand-in for the Cocos engine's CocosHelper. The caller's thread stands in for the game thread:
// what is handed over runs at once. Scripts that reach the game are kept in order in `scripts`.
package com.cocos.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CocosHelper {
    public static final List<String> scripts = new CopyOnWriteArrayList<>();

    public static void runOnGameThread(Runnable runnable) {
        runnable.run();
    }

    public static void runOnGameThreadAtForeground(Runnable runnable) {
        runnable.run();
    }
}
