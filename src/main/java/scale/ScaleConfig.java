/*
 * Holds nothing: its constructor takes a kind and stores nothing.
 */
package scale;

public final class ScaleConfig {
    public ScaleConfig(int kind) {
    }
}
