package messenger;

import tasks.TaskSource;

/** A request sent through IpcClient; its task completes with the answer. */
public class Request {
    public final TaskSource completionSource = new TaskSource();
}
