package messenger;

import java.util.concurrent.Executor;

/**
 * Исполнитель, который просто запускает задачи на месте.
 *
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    /**
     * Runs the task synchronously on the caller's thread, so its exceptions reach the caller.
     */
    @Override
     public final void execute(Runnable runnable) {
        runnable.run();
    }
}
