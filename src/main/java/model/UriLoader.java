package model;

/** Loads the data of a Uri through another loader. */
public final class UriLoader implements Loader {
    public final Loader uriLoader;
    public final int kind;

    public UriLoader(Loader uriLoader, int kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }
}
