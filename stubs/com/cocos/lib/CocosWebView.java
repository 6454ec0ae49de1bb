// Stand-in for the Cocos engine's CocosWebView: a WebView with the engine's scheme and view tag.
package com.cocos.lib;

import android.content.Context;
import android.webkit.WebView;

public class CocosWebView extends WebView {
    public static final String TAG = "CocosWebView";
    public String mJSScheme = "";
    public int mViewTag;

    public CocosWebView(Context context, int viewTag) {
        super(context);
        mViewTag = viewTag;
    }
}
