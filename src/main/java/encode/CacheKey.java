/*
 * An empty marker interface; EncoderReadyListener receives one as a key.
 */
package encode;

public interface CacheKey {
}
