/*
 * Hands each service binder to a waiting consumer through a blocking queue. On disconnect it marks
 * the owning binding closed and unbinds, at most once through this path.
 */
package app.binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderQueueConnection implements ServiceConnection {
    public final ServiceBinding owner;
    public final LinkedBlockingQueue binderQueue;

    public BinderQueueConnection(final ServiceBinding owner) {
        this.binderQueue = new LinkedBlockingQueue();
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        // Every connect event adds an entry, so a reader blocked on the queue wakes with the
        // binder, and a reconnect queues another one.
        this.binderQueue.add(binder);
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        final ServiceBinding owner;
        // Mark the binding closed and unbind only if it was still active.
        if ((owner = this.owner).bindState.getAndSet(Long.MIN_VALUE) >= 0L) {
            // The getAndSet is atomic, so a repeated disconnect sees the negative value and skips
            // a second unbind.
            owner.context.unbindService(owner.connection);
        }
    }
}
