/*
 * Holds a request payload and the features it needs, and sends the payload to a remote service as
 * a one-way binder transaction. transact unwraps the nested payload to a Parcelable and writes the
 * service's interface token, a presence marker and the parcel. It sends transaction code 1 and
 * then completes the TaskSource with null.
 */
package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

import binder.RemoteProxy;
import app.account.Client;
import app.account.ParcelableList;
import app.binder.ParcelHelper;
import app.call.CallPayload;
import features.ApiFeature;
import service.ServiceClient;
import service.ServiceProxy;
import tasks.TaskSource;

public final class ParcelableRequest {

    /**
     * transact casts this to another ParcelableRequest whose payload is a CallPayload with
     * ParcelableList data. Any other shape throws ClassCastException, which is passed on through
     * rethrow.
     */
    public Object payload;

    public ApiFeature[] features;

    /**
     * Stays true for the no-argument constructor.
     */
    public boolean bestEffort = true;

    public final void transact(Client baseClient, TaskSource taskSource) {
        try {
            Parcelable requestParcel = (ParcelableList) ((CallPayload) ((ParcelableRequest) this.payload).payload).data;
            RemoteProxy proxy = (ServiceProxy) ((ServiceClient) baseClient).getService();

            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            final int flag = ParcelHelper.marker;
            // Writes 0 for a missing parcel, or 1 followed by its contents, so the reader can tell
            // absence from presence.
            if (requestParcel == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                requestParcel.writeToParcel(parcel, 0);
            }

            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed. The request parcel
                // is recycled whether or not the call throws.
                proxy.remote.transact(1, parcel, (Parcel) null, 1);
            } finally {
                parcel.recycle();
            }

            // Reached only if the transaction returns. Any exception, checked or not, leaves
            // through rethrow and leaves the source uncompleted here.
            taskSource.setResult(null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public ParcelableRequest() {
    }

    public ParcelableRequest(ParcelableRequest source, ApiFeature[] features, boolean autoResolve, int methodKey) {
        this.payload = source;
        this.features = features;
        // True only for non-null features with autoResolve set. For example, null features with
        // autoResolve true gives false.
        this.bestEffort = features != null && autoResolve;
    }

    // passes a checked exception on without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
