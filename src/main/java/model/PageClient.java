package model;

/** Builds loaders by model class and data class. */
public interface PageClient {
    Loader build(Class modelClass, Class dataClass);
}
