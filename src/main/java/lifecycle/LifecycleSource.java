package lifecycle;

/** Starts listeners' requests. */
public interface LifecycleSource {
    /**
     * The listener is passed in; when onStart runs is up to implementations.
     */
    void onStartRequest(StartListener listener);
}
