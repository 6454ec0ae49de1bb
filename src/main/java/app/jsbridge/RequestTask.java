package app.jsbridge;

import app.config.GridConfig;
import app.signin.OnShowListener;
import callback.ResultCallback;
import tasks.TaskKey;
import timeout.TimeoutConfig;

/** A named API (client builder and key), or a keyed request with its callback, timeout and limit. */
public final class RequestTask {
    public String name;
    public OnShowListener builder;
    public GridConfig clientKey;
    public TaskKey key;
    public ResultCallback callback;
    public TimeoutConfig timeout;
    public int limit;

    public RequestTask(TaskKey key, ResultCallback callback, TimeoutConfig timeout, int limit) {
        this.key = key;
        this.callback = callback;
        this.timeout = timeout;
        this.limit = limit;
    }

    public RequestTask(String name, OnShowListener builder, GridConfig clientKey) {
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }
}
