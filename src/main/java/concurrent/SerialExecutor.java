package concurrent;

import java.util.concurrent.ExecutorService;

/** Runs tasks one after another on the executor it is given. */
public final class SerialExecutor {
    public SerialExecutor(ExecutorService executor) {
    }
}
