package serial;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes SafeParcel fields: an int header holding the field id in its low 16 bits and the size
 * in its high 16 bits (or 0xFFFF there and the size in the next int). parceling.ParcelReader reads them.
 */
public class ParcelWriter {

    /** Starts a field of variable size; returns the position its data starts at. */
    public static int beginObjectHeader(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    /** Writes the size of the field started at {@code start}. */
    public static void finishObjectHeader(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeInt(Parcel out, int id, int value) {
        out.writeInt(4 << 16 | id);
        out.writeInt(value);
    }

    public static void writeLong(Parcel out, int id, long value) {
        out.writeInt(8 << 16 | id);
        out.writeLong(value);
    }

    public static void writeBoolean(Parcel out, int id, boolean value) {
        writeInt(out, id, value ? 1 : 0);
    }

    // A null value leaves the field out, so the reader keeps its default.
    private static void writeField(Parcel out, int id, Object value, Runnable write) {
        if (value != null) {
            int start = beginObjectHeader(out, id);
            write.run();
            finishObjectHeader(out, start);
        }
    }

    public static void writeString(Parcel out, int id, String value) {
        writeField(out, id, value, () -> out.writeString(value));
    }

    public static void writeBundle(Parcel out, int id, Bundle value) {
        writeField(out, id, value, () -> out.writeBundle(value));
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        writeField(out, id, value, () -> value.writeToParcel(out, flags));
    }

    public static void writeTypedArray(Parcel out, int id, Parcelable[] value, int flags) {
        writeField(out, id, value, () -> out.writeTypedArray(value, flags));
    }

    /** Writes a list of Parcelables as typed items (read back with ParcelReader.readTypedList). */
    public static void writeList(Parcel out, int id, List value) {
        writeField(out, id, value, () -> out.writeTypedList(value));
    }

    public static void writeStringList(Parcel out, int id, List<String> value) {
        writeField(out, id, value, () -> out.writeStringList(value));
    }

    public static void writeIntArray(Parcel out, int id, int[] value) {
        writeField(out, id, value, () -> out.writeIntArray(value));
    }
}
