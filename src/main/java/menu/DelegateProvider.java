package menu;

import adapter.ResourceAdapter;

/** Hands the work of one kind on to a ResourceAdapter. */
public final class DelegateProvider {
    public final int kind;
    public final ResourceAdapter adapter;

    public DelegateProvider(int kind, ResourceAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }
}
