/*
 * Holds nothing: its constructor takes a kind and an offset and stores neither.
 */
package scale;

public final class OffsetScaleConfig {
    public OffsetScaleConfig(int kind, int offset) {
    }
}
