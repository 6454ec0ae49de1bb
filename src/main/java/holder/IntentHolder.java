/*
 * Serializes a version, a result code and an Intent as a SafeParcel object for binder calls;
 * decoding goes through the shared ParcelCreator with type 11.
 */
package holder;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.account.AbstractSafeParcelable;
import app.parcel.ParcelCreator;
import serial.ParcelWriter;

/** A result code with an Intent, as a SafeParcel (ParcelCreator type 11). */
public final class IntentHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelCreator(11);
    public final int version, code;
    public final Intent intent;

    public IntentHolder(int version, int code, Intent intent) {
        this.version = version;
        this.code = code;
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // 20293 is the object header id ParcelReader.readHeader checks; start marks the header so
        // finishObjectHeader can close the object after fields 1 to 3.
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, version);
        ParcelWriter.writeInt(out, 2, code);
        ParcelWriter.writeParcelable(out, 3, intent, flags);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
