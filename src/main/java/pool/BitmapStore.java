/*
 * An empty marker interface in the pool package, declaring no methods.
 */
package pool;

public interface BitmapStore {
}
