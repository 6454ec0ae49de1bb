package app.call;

import android.os.Parcelable;

/** The data a request sends, with the kind of call that sends it. */
public final class CallPayload {
    public final Parcelable data;

    public CallPayload(int kind, Parcelable data) {
        this.data = data;
    }
}
