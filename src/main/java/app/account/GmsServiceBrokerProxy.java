/*
 * Client-side binder proxy that sends a service request to a remote broker in one blocking
 * transaction. getService writes the interface token, the callback binder and the request into a
 * pooled data parcel. It then transacts on the wrapped binder and surfaces any exception the
 * remote side reported.
 */
package app.account;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.parcel.ParcelCreator;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getService(GmsCallbacks crossProcessCallback, service.ServiceRequest getServiceRequest) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(crossProcessCallback);
                // A 1 marks the request as present, not null, before its fields are written.
                data.writeInt(1);
                ParcelCreator.writeFields(getServiceRequest, data, 0);
                this.remote.transact(46, data, reply, 0);
                // Throws any exception that the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both pooled parcels are returned even when the transaction or the exception
                // check throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
