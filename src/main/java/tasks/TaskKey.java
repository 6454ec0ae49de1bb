/*
 * Holds nothing: its constructor takes a kind and stores nothing.
 */
package tasks;

public final class TaskKey {
    public TaskKey(int kind) {
    }
}
