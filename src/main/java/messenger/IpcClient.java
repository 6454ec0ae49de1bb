/*
 * Plays one of two roles, chosen by the constructor, over the same untyped fields. The Context
 * constructor makes the shared IPC client, where queue is a RequestQueue and nextId is a request
 * counter starting at 1. The String constructor makes a debug logger, where context is the tag,
 * executor is the prefix and nextId is the lowest enabled log level. log() and enqueue() cast the
 * fields for their own role, so each fits only instances built for it.
 */
package messenger;

import tasks.Task;

import android.content.Context;
import android.util.Log;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Клиент IPC: ставит запросы в очередь и выдаёт им идентификаторы.
 * Также используется как отладочный журнал с тегом и префиксом.
 */
public final class IpcClient {

    public static IpcClient instance;
    public final Object context;

    public int nextId;

    public Object queue;

    public Object executor;

    public IpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.queue = new RequestQueue(this);
        this.nextId = 1;
        this.executor = scheduledExecutorService;
        this.context = context.getApplicationContext();
    }

    /**
     * Creates the client lazily; synchronized so concurrent first calls build only one, running on
     * a single named thread.
     */
    public static synchronized IpcClient getInstance(Context context) {
        if (instance == null) {
            instance =
                    new IpcClient(
                            context,
                            Executors.unconfigurableScheduledExecutorService(
                                    Executors.newScheduledThreadPool(
                                            1,
                                            new concurrent.NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    /**
     * Выполняет журнал отладки, если включен уровень отладки.
     *
     * @param message   the message to write to the log.
     * @param arguments optional arguments for formatting the provided message.
     */
    public final void log(String message, Object... arguments) {
        // nextId holds the lowest enabled level, so only VERBOSE (2) or DEBUG (3) lets output
        // through.
        if (nextId <= 3) {
            String tag = (String) context;
            // Without arguments no formatting runs, so a literal % is logged unchanged.
            String formatted = arguments.length > 0 ? String.format(Locale.US, message, arguments) : message;
            Log.d(tag, ((String) executor).concat(formatted));
        }
    }

    /**
     * Synchronized so two callers never share an id.
     */
    public final synchronized int getNextId() {
        int value = nextId;
        nextId = value + 1;
        return value;
    }

    public final synchronized Task enqueue(Request request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", new StringBuilder(String.valueOf(request).length() + 9).append(
                    "Queueing ").append(request).toString());
        }
        // If the current queue refuses the request, a fresh RequestQueue replaces it and takes the
        // request.
        if (!((RequestQueue) queue).offer(request)) {
            queue = new RequestQueue(this);
            ((RequestQueue) queue).offer(request);
        }
        return request.completionSource.task;
    }

    public IpcClient(Object context, Object executor, int nextId, IpcClient queue) {
        this.context = context;
        this.executor = executor;
        this.queue = queue;
        this.nextId = nextId;
    }

    public IpcClient(String logTag, String... args) {
        String logPrefix;
        int length = args.length;
        if (length == 0) {
            logPrefix = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < length; i++) {
                String arg = args[i];
                // A length above 1 means an arg already follows the bracket, so {"a","b"} gives
                // "[a,b] ".
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(arg);
            }
            sb.append("] ");
            logPrefix = sb.toString();
        }
        this.executor = logPrefix;
        this.context = logTag;
        this.queue = new logging.TagLogger(logTag, 7);
        // Самый низкий уровень журнала, включённый для тега (8, если ни один не включён)
        int value;
        // Example: if only INFO (4) and higher are enabled, the loop stops at 4, and log() stays
        // silent.
        for (value = 2; value <= 7; value++) {
            if (Log.isLoggable((String) this.context, value)) {
                break;
            }
        }
        this.nextId = value;
    }
}
