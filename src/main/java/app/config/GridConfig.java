/*
 * Holds no state; the kind given to its constructor is discarded.
 */
package app.config;

public final class GridConfig {
    public GridConfig(int kind) {
    }
}
