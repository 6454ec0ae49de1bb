package model;

/** Loads the data of a Uri through another loader. */
public final class UriLoader implements Loader {
    /**
     * Neither the inner loader nor kind is kept by this constructor.
     */
    public UriLoader(Loader uriLoader, int kind) {
    }
}
