package tasks;

public final class TaskKey {
    public final int kind;

    public TaskKey(int kind) {
        this.kind = kind;
    }
}
