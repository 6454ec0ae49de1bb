package lifecycle;

/** Told of listeners whose loads start. */
public interface ListenerRegistry {
    /**
     * Called with the listener whose load begins; no ordering is fixed here.
     */
    void onStartLoad(StartListener listener);
}
