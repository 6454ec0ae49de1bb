package login;

import encode.CacheKey;
import engine.CacheWriter;

/** Told when the writer of a key's cache entry is ready. */
public interface EncoderReadyListener {
    /**
     * The key names the cache entry; the writer is the one ready for it.
     */
    void onEncoderReady(CacheKey key, CacheWriter writer);
}
