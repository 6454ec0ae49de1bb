// Stand-in for the Cocos engine's script bridge: "running a script in the game" records it in
// CocosHelper.scripts.
package com.cocos.lib;

public class CocosJavascriptJavaBridge {
    public static void evalString(String script) {
        CocosHelper.scripts.add(script);
    }
}
