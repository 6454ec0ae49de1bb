/*
 * Serves one binder interface: the constructor attaches the descriptor so queryLocalInterface
 * returns this object, and each user transaction's interface token is checked before the subclass
 * handles it.
 */
package app.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A binder for one interface: checks the interface token, then hands the call to onTransact(code, data, reply). */
public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor, int version) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION, such as system pings, go to Binder's default handling
        // without a token check.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
