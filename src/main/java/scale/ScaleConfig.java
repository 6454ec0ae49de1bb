package scale;

public final class ScaleConfig {
    public final int kind;

    public ScaleConfig(int kind) {
        this.kind = kind;
    }
}
