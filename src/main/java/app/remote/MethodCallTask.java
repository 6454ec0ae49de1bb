package app.remote;

import results.ApiRequest;

/** An enqueued API method call. */
public final class MethodCallTask {
    public final ApiRequest request;

    public MethodCallTask(ApiRequest request) {
        this.request = request;
    }
}
