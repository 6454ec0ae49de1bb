package api.remote;

import android.os.Binder;

/** The binder the remote service answers a TransactCall through. */
public final class ResultCallback extends Binder {
    public final int kind;
    public final TransactCall call;

    public ResultCallback(int kind, TransactCall call) {
        this.kind = kind;
        this.call = call;
    }
}
