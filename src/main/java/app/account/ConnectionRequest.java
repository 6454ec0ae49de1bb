/*
 * Base class for a request that a ConnectionManager holds while it is pending. It keeps a status
 * code, extras and a result that starts as Boolean.TRUE. Subclasses decide whether it succeeded
 * and how a failure is delivered.
 */
package app.account;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionRequest {
    public final ConnectionManager client;
    public final ConnectionManager clientRef;
    public boolean failed;
    public final Bundle extras;
    public Object result;
    public final int statusCode;

    public ConnectionRequest(ConnectionManager listenerHolder, int i, Bundle bundle) {
        this.client = listenerHolder;
        this.clientRef = listenerHolder;
        this.result = Boolean.TRUE;
        this.failed = false;
        this.statusCode = i;
        this.extras = bundle;
    }

    public abstract void deliverFailure(ConnectionResult connectionResult);

    public abstract boolean isSuccess();

    public final void clearResult() {
        synchronized (this) {
            this.result = null;
        }
    }

    /**
     * The result is cleared under this object's lock, and only after that is the pendingRequests
     * lock taken, so this method never holds both locks at once.
     */
    public final void unregister() {
        clearResult();
        synchronized (this.clientRef.pendingRequests) {
            this.clientRef.pendingRequests.remove(this);
        }
    }
}
