/*
 * Runs a ParcelableRequest against a service connection and reports the outcome through a
 * TaskSource. execute sends the request. A dead binder is rethrown to the caller. Other remote
 * failures become a Status and then a StatusException, and runtime failures are set on the source
 * directly. notifyDone records the source in the tracker and queues a completion listener on the
 * source's task.
 */
package app.remote;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

import api.StatusException;
import callbacks.TaskCallback;
import messenger.DirectExecutor;
import features.ApiFeature;
import mapping.ExceptionMapper;
import tasks.CallbackExecutors;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;
import tracking.CallTracker;

public final class ParcelableCallTask extends BaseCallTask {

    public final TaskSource taskSource;

    public final ParcelableRequest variable;

    public final ExceptionMapper client;

    public ParcelableCallTask(ParcelableRequest request, TaskSource source, ExceptionMapper mapper) {
        super(2);
        this.taskSource = source;
        this.variable = request;
        this.client = mapper;

        // Requests with bestEffort true are refused. ParcelableRequest's constructor sets that
        // flag only when features are given and auto-resolve is requested. The no-argument
        // constructor leaves it at its default of true, so such a request is refused here.
        if (this.variable.bestEffort) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onFailure(Status status) {
        ExceptionMapper mapper = this.client;
        mapper.getClass();
        // The Status is turned into a StatusException by the static converter, and the task fails
        // with it. The mapper is only dereferenced.
        StatusException exception = com.bumptech.glide.Converters.toException(status);
        this.taskSource.setException(exception);
    }

    @Override
    public final boolean isBestEffort(ApiConnection serviceConnection) {
        // False when the task is built, since the constructor throws when this flag is true.
        return this.variable.bestEffort;
    }

    @Override
    public final ApiFeature[] getFeatures(ApiConnection serviceConnection) {
        // Null when the request was built with the no-argument constructor or given no features.
        return this.variable.features;
    }

    @Override
    public final void execute(ApiConnection serviceConnection) throws DeadObjectException {
        TaskSource source = this.taskSource;
        try {
            // lets the remote exception handlers below compile
            if (false) {
                throw (DeadObjectException) null;
            }
            this.variable.transact(serviceConnection.client, this.taskSource);

        } catch (DeadObjectException e) {
            // DeadObjectException subclasses RemoteException, so it must be caught first. It is
            // rethrown to the caller instead of being turned into a failed Status like other
            // remote errors.
            throw e;
        } catch (RemoteException e) {
            this.onFailure(RemoteStatus.fromRemoteException(e));
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }

    @Override
    public final void onException(RuntimeException exception) {
        TaskSource source = this.taskSource;
        source.setException(exception);
    }

    @Override
    public final void notifyDone(CallTracker tracker, boolean flag) {
        // The source is stored in the tracker's map with the flag. Then a TaskCallback is queued
        // as a listener on the task, run on the direct executor, and the listener queue is
        // flushed.
        Map sources = tracker.taskSources;
        TaskSource source = this.taskSource;
        Boolean value = flag;
        sources.put(source, value);
        PendingTask task = source.task;
        TaskCallback callback = new TaskCallback(tracker, source, 5);
        task.getClass();
        DirectExecutor executor = CallbackExecutors.DIRECT;
        CompletionListener listener = new CompletionListener(executor, callback);
        task.listenerQueue.add(listener);
        task.flushListeners();
    }
}
