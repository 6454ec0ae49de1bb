package app.remote;

/** Told when a flag (the app going to the background) changes. */
public interface BackgroundStateListener {
    /**
     * Called with the new value each time the flag changes.
     */
    void onFlag(boolean flag);
}
