package app.remote;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

/** Holds a handler with no callback (messages sent to it are dropped) and a requestCount that stays 0. */
public final class ApiManager {
    public final Handler handler;
    public final AtomicInteger requestCount = new AtomicInteger();

    public ApiManager(Looper looper) {
        this.handler = new Handler(looper);
    }
}
