/*
 * Holds a task's outcome and the listeners waiting for it. finish sets the outcome once under the
 * object's lock, then drains listenerQueue. flushListeners drains the queue only after completion,
 * so listeners added later are sent once it is called again.
 */
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The task of a TaskSource: its outcome, and the listeners to tell once it is complete. */
public class PendingTask extends Task {
    public final Queue<CompletionListener> listenerQueue = new ConcurrentLinkedQueue<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    public boolean finish(Object result, Exception exception) {
        synchronized (this) {
            // A second finish returns false and keeps the first result and exception.
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        // Runs after the lock is released, so listeners are never called while it is held.
        flushListeners();
        return true;
    }

    public void flushListeners() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        // poll removes each listener, so concurrent flushes hand each one over only once.
        for (CompletionListener listener; (listener = listenerQueue.poll()) != null; ) {
            listener.onComplete(this);
        }
    }
}
