package concurrent;

import java.util.concurrent.ExecutorService;

/** Takes an executor and drops it; runs nothing. */
public final class SerialExecutor {
    /**
     * Accepts any ExecutorService, even null; the argument is never checked.
     */
    public SerialExecutor(ExecutorService executor) {
    }
}
