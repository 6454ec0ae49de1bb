/*
 * Writes a named feature as an outer ParcelWriter object with id 20293: field 1 the name, field 2
 * the version, field 3 the long value.
 */
package session;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.AbstractSafeParcelable;
import app.parcel.ParcelCreator;
import serial.ParcelWriter;

/** A named feature with its version, as a SafeParcel (read by ParcelCreator type 10). */
public final class SessionToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionToken> CREATOR = new ParcelCreator(10);
    public final String name;
    public final int version;
    public final long value;

    public SessionToken(String name, int version, long value) {
        this.name = name;
        this.version = version;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        // A null name drops field 1.
        ParcelWriter.writeString(out, 1, name);
        ParcelWriter.writeInt(out, 2, version);
        ParcelWriter.writeLong(out, 3, value);
        // Then the size is 20: an 8-byte int field plus a 12-byte long field.
        ParcelWriter.finishObjectHeader(out, start);
    }
}
