package encode;

/** The key of a cached resource. */
public interface CacheKey {
}
