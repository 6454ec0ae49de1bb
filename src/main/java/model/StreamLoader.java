package model;

/** Loads a stream through the loader of a URL. */
public final class StreamLoader implements Loader {
    public final Loader urlLoader;

    public StreamLoader(Loader urlLoader) {
        this.urlLoader = urlLoader;
    }
}
