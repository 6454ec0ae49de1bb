package entry;

import android.os.Parcel;

/** An entry restored from a Parcel by ParcelCreator. */
public final class ParceledEntry {
    public ParceledEntry(Parcel in) {
    }
}
