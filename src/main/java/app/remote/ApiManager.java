package app.remote;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

/** Runs the API calls posted to its handler; requestCount tells the calls of one connection round apart. */
public final class ApiManager {
    public final Handler handler;
    public final AtomicInteger requestCount = new AtomicInteger();

    public ApiManager(Looper looper) {
        this.handler = new Handler(looper);
    }
}
