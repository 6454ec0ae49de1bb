/*
 * Writes one timed invocation as an outer ParcelWriter object with id 20293. It holds nine fields:
 * three ints, the start and end times as longs, two strings, then two more ints. Field ids follow
 * that write order, 1 to 9.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.AbstractSafeParcelable;
import app.parcel.ParcelCreator;
import serial.ParcelWriter;

/** One timed method invocation, as a SafeParcel (read by ParcelCreator type 2). */
public final class InvocationRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InvocationRecord> CREATOR = new ParcelCreator(2);
    public final int id, kind, code, type, extra;
    public final long startMillis, endMillis;
    public final String name, label;

    public InvocationRecord(int id, int kind, int code, long startMillis, long endMillis, String name,
                            String label, int type, int extra) {
        this.id = id;
        this.kind = kind;
        this.code = code;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.name = name;
        this.label = label;
        this.type = type;
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, id);
        ParcelWriter.writeInt(out, 2, kind);
        ParcelWriter.writeInt(out, 3, code);
        // A long field takes 12 bytes: header 0x00080004 (size 8, id 4), then the value.
        ParcelWriter.writeLong(out, 4, startMillis);
        ParcelWriter.writeLong(out, 5, endMillis);
        // A null name or label is left out entirely rather than written as an empty field.
        ParcelWriter.writeString(out, 6, name);
        ParcelWriter.writeString(out, 7, label);
        ParcelWriter.writeInt(out, 8, type);
        ParcelWriter.writeInt(out, 9, extra);
        // With both strings null, the body holds five 8-byte int fields and two 12-byte long
        // fields, so the size patched in is 64.
        ParcelWriter.finishObjectHeader(out, start);
    }
}
