/*
 * Exposes messenger's DirectExecutor.INSTANCE as the shared DIRECT field for task callbacks.
 */
package tasks;

import messenger.DirectExecutor;

public final class CallbackExecutors {
    public static final DirectExecutor DIRECT = DirectExecutor.INSTANCE;
}
