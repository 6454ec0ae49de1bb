/*
 * Carries a version, a ConnectionResult and its CallbackInfo across binder as one SafeParcel
 * object, decoded through ParcelCreator type 14.
 */
package holder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import app.account.AbstractSafeParcelable;
import app.parcel.ParcelCreator;
import serial.ParcelWriter;
import service.CallbackInfo;

/** A ConnectionResult with its CallbackInfo, as a SafeParcel (ParcelCreator type 14). */
public final class ResultPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultPair> CREATOR = new ParcelCreator(14);
    public final int version;
    public final ConnectionResult connectionResult;
    public final CallbackInfo callbackInfo;

    public ResultPair(int version, ConnectionResult connectionResult, CallbackInfo callbackInfo) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.callbackInfo = callbackInfo;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // 20293 is the object header ParcelReader.readHeader insists on; start goes back to
        // finishObjectHeader to close the object after the last field.
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, version);
        // Both parcelables are nested with the caller's flags, so fields 2 and 3 each hold a whole
        // sub-object.
        ParcelWriter.writeParcelable(out, 2, connectionResult, flags);
        ParcelWriter.writeParcelable(out, 3, callbackInfo, flags);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
