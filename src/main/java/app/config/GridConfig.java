package app.config;

public final class GridConfig {
    public final int kind;

    public GridConfig(int kind) {
        this.kind = kind;
    }
}
