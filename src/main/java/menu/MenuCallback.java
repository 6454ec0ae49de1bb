package menu;

/** Says which menus it handles and whether their results may be cached. */
public interface MenuCallback {
    boolean handles(ActionMenu menu);

    /**
     * The flag is set per menu, so two menus can differ in caching.
     */
    void setCacheable(ActionMenu menu, boolean cacheable);
}
