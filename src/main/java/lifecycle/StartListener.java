/*
 * A single no-argument callback, handed around by LifecycleSource and ListenerRegistry.
 */
package lifecycle;

public interface StartListener {
    void onStart();
}
