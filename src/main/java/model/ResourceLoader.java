package model;

import menu.DelegateProvider;

/** Loads resources through a delegate. */
public final class ResourceLoader implements Loader {
    /**
     * Neither kind nor delegate is kept; the loader holds no state.
     */
    public ResourceLoader(int kind, DelegateProvider delegate) {
    }
}
