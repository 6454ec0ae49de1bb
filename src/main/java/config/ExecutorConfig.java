package config;

public final class ExecutorConfig {
    public final int kind;

    public ExecutorConfig(int kind) {
        this.kind = kind;
    }
}
