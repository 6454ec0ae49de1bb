/*
 * Removes the listener registered under the null key from a service connection and completes its
 * TaskSource with Boolean.FALSE. execute wraps that removal. A dead binder fails the source and is
 * then rethrown. Other remote exceptions fail it with a converted Status, and runtime exceptions
 * are set directly. isBestEffort and getFeatures pass the null-key entry to
 * RegisteredListener.check before giving fixed answers, and notifyDone does nothing.
 */
package app.remote;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.StatusException;
import features.ApiFeature;
import listener.RegisteredListener;
import tasks.TaskSource;
import tracking.CallTracker;

public final class RemoteCallTask extends BaseCallTask {

    public final TaskSource callback;

    public RemoteCallTask(TaskSource taskSource) {
        super(4);
        this.callback = taskSource;
    }

    @Override
    public final void onFailure(Status status) {
        // The Status is wrapped directly in a new StatusException, without any converter.
        StatusException exception = new StatusException(status);
        this.callback.setException(exception);
    }

    @Override
    public final boolean isBestEffort(ApiConnection serviceConnection) {
        RegisteredListener.check(serviceConnection.registeredListeners.get(null));
        return false;
    }

    @Override
    public final ApiFeature[] getFeatures(ApiConnection serviceConnection) {
        RegisteredListener.check(serviceConnection.registeredListeners.get(null));
        return null;
    }

    @Override
    public final void notifyDone(CallTracker tracker, boolean flag) {
    }

    @Override
    public final void execute(ApiConnection serviceConnection) throws DeadObjectException {
        try {
            // lets the remote exception handlers below compile
            if (false) {
                throw (DeadObjectException) null;
            }
            this.removeAndNotify(serviceConnection);
        } catch (DeadObjectException e) {
            this.onFailure(RemoteStatus.fromRemoteException(e));
            throw e;
        } catch (RemoteException e) {
            this.onFailure(RemoteStatus.fromRemoteException(e));
        } catch (RuntimeException e) {
            this.callback.setException(e);
        }
    }

    public final void removeAndNotify(ApiConnection serviceConnection) {
        // The result is FALSE whatever entry was removed. If check throws a RuntimeException,
        // execute catches it and sets that exception on the source instead.
        Object removed = serviceConnection.registeredListeners.remove((Object) null);
        RegisteredListener.check(removed);
        this.callback.setResult(Boolean.FALSE);
    }

    @Override
    public final void onException(RuntimeException exception) {
        TaskSource source = this.callback;
        source.setException(exception);
    }
}
