package app.binding;

import android.content.Context;
import android.content.ServiceConnection;

import java.util.concurrent.atomic.AtomicLong;

/** A binding to a service: its context, its connection, and its state (negative once closed). */
public final class ServiceBinding {
    /**
     * Starts at 0, which is not negative and so counts as open.
     */
    public final AtomicLong bindState = new AtomicLong();
    public final Context context;
    public final ServiceConnection connection;

    public ServiceBinding(Context context) {
        this.context = context;
        // The connection is given this binding while the constructor still runs.
        this.connection = new BinderQueueConnection(this);
    }
}
