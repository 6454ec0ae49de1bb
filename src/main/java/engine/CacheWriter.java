/*
 * An empty interface; EncoderReadyListener receives one beside a key.
 */
package engine;

public interface CacheWriter {
}
