package app.remote;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RemoteStatus {
    /** The status (19, remote exception) that stands for a failed binder call. */
    public static Status fromRemoteException(RemoteException e) {
        return new Status(1, 19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage(), null, null);
    }
}
