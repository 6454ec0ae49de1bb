package tasks;

import java.util.concurrent.Executor;

import callbacks.TaskCallback;

/** Hands a completed task to its callback on the executor. */
public final class CompletionListener {
    public final Executor executor;
    public final TaskCallback callback;

    public CompletionListener(Executor executor, TaskCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onComplete(PendingTask task) {
        executor.execute(() -> callback.onComplete(task));
    }
}
