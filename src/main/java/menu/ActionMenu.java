package menu;

/** A menu an image request can act on. */
public interface ActionMenu {
}
