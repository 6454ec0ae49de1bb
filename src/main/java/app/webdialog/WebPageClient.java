/*
 * Routes WebView page events by kind. Kinds 0 and 1 inject the window.open override and report
 * finished pages through ItemActions, while other kinds post finished-page events to the Cocos
 * game thread as WebViewEventTask objects. Only kind 2 also reports load errors that way and vets
 * URL loads, answering its own JS scheme directly and otherwise blocking until a UI-thread check
 * decides.
 */
package app.webdialog;

import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.UrlOverrideCheck;

import com.syvirex.games.impl.WebViewJSMethod;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosWebView;
import com.cocos.lib.GlobalObject;

import java.net.URI;
import java.util.concurrent.CountDownLatch;

public final class WebPageClient extends WebViewClient {

    /**
     * Read only by kind 2, which casts it to CocosWebView; any other owner type there throws
     * ClassCastException.
     */
    public final KeyEvent.Callback owner;
    public final int kind;

    public WebPageClient(KeyEvent.Callback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageFinished(WebView view, final String url) {
        switch (this.kind) {
            default:
                super.onPageFinished(view, url);
                // Every kind other than 0 and 1 lands here, and the task carries the finished url
                // with code 1.
                CocosHelper.runOnGameThreadAtForeground(new com.cocos.lib.WebViewEventTask(this, url, 1));
                break;
            case 1:
                // With no view nothing is injected or reported, but the superclass call still
                // runs.
                if(view != null) {
                    WebViewJSMethod.INSTANCE.overrideWindowOpen(view);
                    app.jsbridge.ItemActions.sendMessage("onPageFinished=" + url);
                }
                super.onPageFinished(view,url);
                break;
            case 0:
                if(view != null) {
                    WebViewJSMethod.INSTANCE.overrideWindowOpen(view);
                    app.jsbridge.ItemActions.sendMessage("onPageFinished=" + url);
                }
                super.onPageFinished(view,url);
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, final String description, final String failingUrl) {
        switch (this.kind) {
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
            case 2:
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The failing url goes to the game thread with code 2.
                CocosHelper.runOnGameThreadAtForeground(new com.cocos.lib.WebViewEventTask(this, failingUrl, 2 ));
                break;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, final String url) {
        switch (kind) {
            default:
                return super.shouldOverrideUrlLoading(view, url);
            case 2:
                CocosWebView owner = (CocosWebView) this.owner;
                try {
                    URI uri = URI.create(url);
                    // A malformed URL makes URI.create throw, and a URL with no scheme makes
                    // getScheme() return null; either exception is caught below and logged, and
                    // the URL goes on to the UI-thread check.
                    if (uri != null && uri.getScheme().equals(owner.mJSScheme)) {
                        CocosHelper.runOnGameThreadAtForeground(new com.cocos.lib.WebViewEventTask(this, url, 0));
                        return true;
                    }
                } catch (Exception e) {
                    Log.d(CocosWebView.TAG, "Failed to create URI from url");
                }
                // Starts at true, so unless the UI-thread check writes false, the WebView does not
                // load the URL.
                final boolean[] retShouldOverride = {true};
                final CountDownLatch latch = new CountDownLatch(1);
                GlobalObject.runOnUiThread(new UrlOverrideCheck(latch, retShouldOverride, owner.mViewTag, url));
                try {
                    // Blocks the WebView thread until the latch reaches zero; if interrupted,
                    // whatever the array holds at that moment is returned.
                    latch.await();
                } catch (InterruptedException e) {
                    Log.d(CocosWebView.TAG, "'shouldOverrideUrlLoading' failed");
                }
                return retShouldOverride[0];
        }
    }
}
