package engine;

/** Writes a cache entry. */
public interface CacheWriter {
}
