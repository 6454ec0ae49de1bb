package app.remote;

/** A call task sent to the manager's handler, with the request count it was queued under and its client. */
public final class QueuedApiCall {
    public QueuedApiCall(Object task, int requestCount, Object client) {
    }
}
