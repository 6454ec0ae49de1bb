/*
 * Client-side binder proxy that fetches an Account from a remote accessor. getAccount writes the
 * interface token into a request parcel, sends transaction code 2 synchronously and rethrows any
 * exception the remote side wrote into the reply before it reads a typed Account from that reply.
 */
package app.account;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountAccessorProxy implements AccountAccessor, IInterface {
    public final IBinder binder;

    public AccountAccessorProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Account getAccount() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel obtain2 = Parcel.obtain();
        try {
            this.binder.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        // The reply is read only after the call succeeds and is then recycled.
        Account account = (Account) app.binder.ParcelHelper.readTypedObject(obtain2, Account.CREATOR);
        obtain2.recycle();
        return account;
    }
}
