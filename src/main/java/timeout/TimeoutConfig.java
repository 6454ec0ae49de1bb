package timeout;

public final class TimeoutConfig {
    public final int kind;

    public TimeoutConfig(int kind) {
        this.kind = kind;
    }
}
