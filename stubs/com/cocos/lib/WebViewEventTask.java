// Stand-in for the Cocos engine's web view callback runnable: tells the game that a page of an
// engine web view finished loading (1), failed (2) or called the engine's scheme (0).
package com.cocos.lib;

public class WebViewEventTask implements Runnable {
    private static final String[] EVENTS = {"onJsCallback", "didFinishLoading", "didFailLoading"};
    private final String url;
    private final int kind;

    public WebViewEventTask(Object client, String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        CocosJavascriptJavaBridge.evalString(EVENTS[kind] + "('" + url + "')");
    }
}
