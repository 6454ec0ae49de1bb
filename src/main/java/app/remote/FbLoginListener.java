package app.remote;

/** Told when a flag (the app going to the background) changes. */
public interface FbLoginListener {
    void onFlag(boolean flag);
}
