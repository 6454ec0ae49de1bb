package app.remote;

import results.ApiRequest;

/** An enqueued API method call. */
public final class MethodCallTask {
    public MethodCallTask(ApiRequest request) {
    }
}
