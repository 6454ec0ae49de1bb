package menu;

import adapter.ResourceAdapter;

/** Hands the work of one kind on to a ResourceAdapter. */
public final class DelegateProvider {
    /**
     * Neither kind nor adapter is stored, so no delegate is held.
     */
    public DelegateProvider(int kind, ResourceAdapter adapter) {
    }
}
