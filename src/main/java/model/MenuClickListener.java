package model;

/** Makes the loader of a model, and lets go of it. */
public interface MenuClickListener {
    Loader createModelLoader(PageClient client);

    void release();
}
