/*
 * Server-side binder stub for certificate data that dispatches on the transaction code. Code 1
 * replies with the certificate bytes wrapped in an object binder, and code 2 replies with the
 * items int. Any other code returns false, which reports the transaction as unhandled.
 */
package app.account;

import android.os.Parcel;

public abstract class CertDataStub extends app.stub.BinderStub implements CallbackListener {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            // Both branches cast this to app.common.CertData, so a subclass of any other type
            // fails here with a ClassCastException.
            byte[] bytes = ((app.common.CertData) this).getBytes();
            app.dynamic.ObjectBinder wrapper = new app.dynamic.ObjectBinder(bytes);
            parcel2.writeNoException();
            int ignored = app.binder.ParcelHelper.marker;
            parcel2.writeStrongBinder(wrapper);
        } else if (i != 2) {
            return false;
        } else {
            app.common.CertData certData = (app.common.CertData) this;
            parcel2.writeNoException();
            parcel2.writeInt(certData.items);
        }
        return true;
    }
}
