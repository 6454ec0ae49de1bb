/*
 * When run, evaluates the script through the Cocos JavaScript bridge if kind is 9; any other kind
 * does nothing.
 */
package androidx.activity;

import com.cocos.lib.CocosJavascriptJavaBridge;

/**
 * 在游戏线程中执行的任务：9 为执行脚本
 */
public final class GameScriptRunnable implements Runnable {
    private final int kind;
    private final String script;

    public GameScriptRunnable(int kind, String script) {
        this.kind = kind;
        this.script = script;
    }

    @Override
    public void run() {
        if (kind == 9) {
            CocosJavascriptJavaBridge.evalString(script);
        }
    }
}
