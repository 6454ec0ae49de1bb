package tasks;

/** The outcome of an asynchronous operation; PendingTask is the one a TaskSource completes. */
public abstract class Task {
}
