package app.binder;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes binder call values. */
public final class ParcelHelper {
    public static int marker;

    /** Reads an object written with a presence flag (0 means null). */
    public static Object readTypedObject(Parcel in, Parcelable.Creator creator) {
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }
}
