/*
 * Writes an account answer in the field layout of serial.ParcelWriter. writeToParcel opens an
 * outer header with id 20293, the same outer id the other writers here use, then writes fields 1
 * to 5 in order. It closes by patching the outer size in. A null binder or ConnectionResult drops
 * its field, so the reader keeps its default.
 */
package service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import app.account.AbstractSafeParcelable;
import app.parcel.ParcelCreator;
import serial.ParcelWriter;

/** An account answer (accessor binder, result, two flags), as a SafeParcel (ParcelCreator type 4). */
public final class CallbackInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CallbackInfo> CREATOR = new ParcelCreator(4);
    public final int version;
    public final IBinder binder;
    public final ConnectionResult connectionResult;
    public final boolean firstFlag, secondFlag;

    public CallbackInfo(int version, IBinder binder, ConnectionResult connectionResult, boolean firstFlag,
                        boolean secondFlag) {
        this.version = version;
        this.binder = binder;
        this.connectionResult = connectionResult;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, version);
        // ParcelWriter has no binder writer, so field 2 is framed by hand with the same
        // begin/finish pair its writeField uses.
        if (binder != null) {
            int binderStart = ParcelWriter.beginObjectHeader(out, 2);
            out.writeStrongBinder(binder);
            ParcelWriter.finishObjectHeader(out, binderStart);
        }
        ParcelWriter.writeParcelable(out, 3, connectionResult, flags);
        // Each boolean goes out as an int field of 8 bytes: header 0x00040004 for field 4, then 1
        // or 0.
        ParcelWriter.writeBoolean(out, 4, firstFlag);
        ParcelWriter.writeBoolean(out, 5, secondFlag);
        // Must come last: the outer size is measured from start to the current position, over all
        // five fields.
        ParcelWriter.finishObjectHeader(out, start);
    }
}
