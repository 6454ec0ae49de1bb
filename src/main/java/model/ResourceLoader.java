package model;

import menu.DelegateProvider;

/** Loads resources through a delegate. */
public final class ResourceLoader implements Loader {
    public final int kind;
    public final DelegateProvider delegate;

    public ResourceLoader(int kind, DelegateProvider delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
