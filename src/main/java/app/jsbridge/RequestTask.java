package app.jsbridge;

import app.config.GridConfig;
import app.signin.OnShowListener;
import callback.ResultCallback;
import tasks.TaskKey;
import timeout.TimeoutConfig;

/** A named API (client builder and key), or a keyed request with its callback, timeout and limit. */
public final class RequestTask {
    public RequestTask(TaskKey key, ResultCallback callback, TimeoutConfig timeout, int limit) {
    }

    public RequestTask(String name, OnShowListener builder, GridConfig clientKey) {
    }
}
