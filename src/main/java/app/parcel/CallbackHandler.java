package app.parcel;

import android.os.Looper;

import mapping.ExceptionMapper;

/** The settings of an API client: how failed statuses become exceptions, and the looper for callbacks. */
public final class CallbackHandler {
    public static final CallbackHandler DEFAULT = new CallbackHandler(new ExceptionMapper(), Looper.getMainLooper());
    public final ExceptionMapper mapper;
    public final Looper looper;

    public CallbackHandler(ExceptionMapper mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
