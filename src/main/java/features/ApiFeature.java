package features;

/** A feature of a remote API, by name and version. */
public class ApiFeature {
    /**
     * Neither the name nor the version is kept; the instance holds nothing.
     */
    public ApiFeature(String name, long version) {
    }
}
