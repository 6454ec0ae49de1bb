/*
 * Its constructor takes a kind number and stores nothing.
 */
package config;

public final class ExecutorConfig {
    public ExecutorConfig(int kind) {
    }
}
