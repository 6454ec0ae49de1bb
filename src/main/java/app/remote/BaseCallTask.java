/*
 * Defines a queued call's contract: subclasses give its required features, its best-effort flag,
 * how it runs on a connection, and how failures and completion are reported.
 */
package app.remote;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import features.ApiFeature;
import tracking.CallTracker;

/** A call waiting to run on an ApiConnection. */
public abstract class BaseCallTask {
    /**
     * The type argument is not stored.
     */
    public BaseCallTask(int type) {
    }

    public abstract void onFailure(Status status);

    public abstract boolean isBestEffort(ApiConnection connection);

    public abstract ApiFeature[] getFeatures(ApiConnection connection);

    public abstract void notifyDone(CallTracker tracker, boolean flag);

    /**
     * DeadObjectException signals that the remote binder died during the call.
     */
    public abstract void execute(ApiConnection connection) throws DeadObjectException;

    public abstract void onException(RuntimeException exception);
}
