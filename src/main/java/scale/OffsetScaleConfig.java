package scale;

public final class OffsetScaleConfig {
    public final int kind;
    public final int offset;

    public OffsetScaleConfig(int kind, int offset) {
        this.kind = kind;
        this.offset = offset;
    }
}
