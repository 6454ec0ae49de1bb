package model;

/** Loads a stream through the loader of a URL. */
public final class StreamLoader implements Loader {
    /**
     * The URL loader passed in is not stored, so nothing is delegated.
     */
    public StreamLoader(Loader urlLoader) {
    }
}
