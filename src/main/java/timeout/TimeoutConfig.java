/*
 * Holds nothing: its constructor takes a kind and stores nothing.
 */
package timeout;

public final class TimeoutConfig {
    public TimeoutConfig(int kind) {
    }
}
