package api.remote;

import android.os.Binder;

/** The binder the remote service answers a TransactCall through. */
public final class ResultCallback extends Binder {
    public ResultCallback(int kind, TransactCall call) {
    }
}
