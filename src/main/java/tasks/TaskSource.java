package tasks;

/** Completes its task: the first result or exception wins, later ones are ignored. */
public class TaskSource {
    public final PendingTask task = new PendingTask();

    public boolean setResult(Object result) {
        return task.finish(result, null);
    }

    public boolean setException(Exception exception) {
        return task.finish(null, exception);
    }
}
