package parceling;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the SafeParcel fields that serial.ParcelWriter writes (as Play Services' SafeParcelReader).
 * A field header holds the field id in its low 16 bits; see {@link #readSize}.
 */
public final class ParcelReader {

    /** Reads the object header (id 20293) and returns the position where the object ends. */
    public static int readHeader(Parcel in) {
        int header = in.readInt();
        int size = readSize(in, header);
        int start = in.dataPosition();
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > in.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** Checks that the object was read up to its end. */
    public static void finishHeader(Parcel in, int end) {
        if (in.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    /** The field's size: the header's high 16 bits, or the next int when they are 0xFFFF. */
    public static int readSize(Parcel in, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : in.readInt();
    }

    public static void skipUnknownField(Parcel in, int header) {
        int size = readSize(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static void requireSize(Parcel in, int header, int expected) {
        int size = readSize(in, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
    }

    public static int readInt(Parcel in, int header) {
        requireSize(in, header, 4);
        return in.readInt();
    }

    public static boolean readBoolean(Parcel in, int header) {
        return readInt(in, header) != 0;
    }

    // Reads a field of variable size (null when empty) and moves to its end.
    private static <T> T readField(Parcel in, int header, Function<Parcel, T> read) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = read.apply(in);
        in.setDataPosition(start + size);
        return value;
    }

    public static String readString(Parcel in, int header) {
        return readField(in, header, Parcel::readString);
    }

    public static Bundle readBundle(Parcel in, int header) {
        return readField(in, header, Parcel::readBundle);
    }

    public static Object readParcelable(Parcel in, int header, Parcelable.Creator creator) {
        return readField(in, header, creator::createFromParcel);
    }

    public static ArrayList readTypedList(Parcel in, int header, Parcelable.Creator creator) {
        return readField(in, header, p -> p.createTypedArrayList(creator));
    }

    public static Object[] readTypedArray(Parcel in, int header, Parcelable.Creator creator) {
        return readField(in, header, p -> p.createTypedArray(creator));
    }
}
