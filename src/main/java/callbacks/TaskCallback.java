package callbacks;

import tasks.PendingTask;
import tasks.TaskSource;
import tracking.CallTracker;

/** When a tracked call's task completes, the tracker stops tracking its source. */
public final class TaskCallback {
    public final CallTracker tracker;
    public final TaskSource source;

    public TaskCallback(CallTracker tracker, TaskSource source, int kind) {
        this.tracker = tracker;
        this.source = source;
    }

    public void onComplete(PendingTask task) {
        tracker.taskSources.remove(source);
    }
}
