package lifecycle;

/** Told when a request starts. */
public interface StartListener {
    void onStart();
}
