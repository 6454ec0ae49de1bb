/*
 * Forwards each flag to the manager's handler as message 1, so the manager sees it on the
 * handler's thread.
 */
package app.remote;

import android.os.Handler;

public final class BooleanMessenger implements BackgroundStateListener {

    public final ApiManager manager;

    public BooleanMessenger(ApiManager apiManager) {
        this.manager = apiManager;
    }

    @Override
    public final void onFlag(boolean flag) {
        Handler handler = this.manager.handler;
        handler.sendMessage(handler.obtainMessage(1, flag));
    }
}
