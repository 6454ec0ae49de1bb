package entry;

import android.os.Parcel;

/** An entry restored from a Parcel by ParcelCreator. */
public final class DefaultEntry {
    public DefaultEntry(Parcel in) {
    }
}
