package bitmap;

import java.io.File;

import encode.CacheKey;

/** Finds the cache file of a key. */
public interface CacheFileFinder {
    /**
     * Maps a cache key to the file that holds its entry.
     */
    File getCacheFile(CacheKey key);
}
