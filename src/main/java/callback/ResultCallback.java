/*
 * An empty interface with no methods; code can only pass or check its instances.
 */
package callback;

public interface ResultCallback {
}
