package model;

/** Builds loaders by model class and data class. */
public interface LoaderBuilder {
    /**
     * Raw Class types, so nothing ties the loader to either class at compile time.
     */
    Loader build(Class modelClass, Class dataClass);
}
