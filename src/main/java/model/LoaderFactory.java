package model;

/** Makes the loader of a model, and lets go of it. */
public interface LoaderFactory {
    Loader createModelLoader(LoaderBuilder loaderBuilder);

    /**
     * Call this once the loader from createModelLoader is no longer used.
     */
    void release();
}
