/*
 * A client on the shared base that targets either the telemetry API or, when given sign-in
 * options, the sign-in API with callbacks on the main looper. checkAvailability works out whether
 * the platform service is usable and caches a code for that in a static field shared by every
 * instance. submitRequest wraps a parcelable list in a call payload, posts it as a message to the
 * API manager's handler, and returns the task tied to that call.
 */
package app.telemetry;

import app.signin.OnShowListener;
import app.signin.SignInApi;

import app.remote.ApiManager;
import app.remote.QueuedApiCall;
import app.remote.ParcelableCallTask;
import app.remote.ParcelableRequest;

import tasks.Task;
import tasks.TaskSource;

import app.jsbridge.RequestTask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.account.ParcelableList;
import app.account.ValueWrapper;

import app.parcel.CallbackHandler;
import app.parcel.ClientBase;

import app.config.GridConfig;
import app.config.ScaleConfig;

import app.availability.ApiAvailability;
import features.ApiFeature;

import app.instant.InstantAppCheck;

import app.features.Features;

import app.call.CallPayload;

public final class TelemetryClient extends ClientBase {
    // Cached availability state; 1 means not yet checked.
    public static int availabilityState = 1;
    public static final RequestTask API;

    static {
        API = new RequestTask("ClientTelemetry.API", new OnShowListener(3), new GridConfig(3));
    }

    public TelemetryClient(final Context context) {
        super(context, TelemetryClient.API, ValueWrapper.EMPTY, CallbackHandler.DEFAULT);
    }

    public TelemetryClient(final Context context, final GoogleSignInOptions googleSignInOptions) {
        super(context, SignInApi.API, googleSignInOptions, new CallbackHandler(new ScaleConfig(3), Looper.getMainLooper()));
    }

    public synchronized int checkAvailability() {
        int state;
        // Only the first call runs the checks. Later calls return the stored 2, 3 or 4 without
        // querying again, even for a different context.
        if ((state = TelemetryClient.availabilityState) == 1) {
            final Context context = super.context;
            int status = ApiAvailability.INSTANCE.getAvailabilityStatus(context, 12451000);
            // Status 0 maps to 4. A non-zero status maps to 3 when no resolution exists and the
            // instant app check returns non-zero; otherwise it maps to 2. For example, a non-zero
            // status that has a resolution gives 2.
            if (status == 0) {
                state = 4;
                TelemetryClient.availabilityState = 4;
            }
            else if (ApiAvailability.INSTANCE.getResolution(context, null, status) == null && InstantAppCheck.check(context) != 0) {
                state = 3;
                TelemetryClient.availabilityState = 3;
            }
            else {
                state = 2;
                TelemetryClient.availabilityState = 2;
            }
        }
        return state;
    }

    public Task submitRequest(final ParcelableList parcelableList) {
        // The builder carries the telemetry feature, no best-effort flag and payload code 20. A
        // second request is then built from it with the same feature array.
        final ParcelableRequest builder = new ParcelableRequest();
        final ApiFeature[] features = { Features.TELEMETRY };
        builder.features = features;
        builder.bestEffort = false;
        builder.payload = new CallPayload(20, parcelableList);
        final ParcelableRequest request = new ParcelableRequest(builder, features, false, 0);
        final TaskSource taskSource = new TaskSource();
        final ApiManager client = this.apiClient;
        final Handler handler = client.handler;
        // The message records the manager's request count as read at enqueue time, along with this
        // client.
        final QueuedApiCall message = new QueuedApiCall(new ParcelableCallTask(request, taskSource, this.callOptions), client.requestCount.get(), this);
        // This returns right after enqueueing. The task source was handed to the call task, which
        // is where the returned task's result is set.
        handler.sendMessage(handler.obtainMessage(4, message));
        return taskSource.task;
    }
}
