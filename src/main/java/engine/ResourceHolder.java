/*
 * Holds a resource and hands it back, untyped, through get().
 */
package engine;

public interface ResourceHolder {
    Object get();
}
