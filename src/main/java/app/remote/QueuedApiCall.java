package app.remote;

/** A call task sent to the manager's handler, with the request count it was queued under and its client. */
public final class QueuedApiCall {
    public final Object task;
    public final int requestCount;
    public final Object client;

    public QueuedApiCall(Object task, int requestCount, Object client) {
        this.task = task;
        this.requestCount = requestCount;
        this.client = client;
    }
}
