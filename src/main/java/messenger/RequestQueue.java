package messenger;

import java.util.ArrayDeque;
import java.util.Queue;

/** The requests waiting to be sent on one IpcClient connection. */
public final class RequestQueue {
    public final Queue<Request> requests = new ArrayDeque<>();

    public RequestQueue(IpcClient client) {
    }

    public synchronized boolean offer(Request request) {
        return requests.offer(request);
    }
}
