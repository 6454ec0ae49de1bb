package messenger;

import java.util.ArrayDeque;
import java.util.Queue;

/** The requests waiting to be sent on one IpcClient connection. */
public final class RequestQueue {
    public final IpcClient client;
    public final Queue<Request> requests = new ArrayDeque<>();

    public RequestQueue(IpcClient client) {
        this.client = client;
    }

    public synchronized boolean offer(Request request) {
        return requests.offer(request);
    }
}
