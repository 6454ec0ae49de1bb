package entry;

import android.os.Parcel;

/** An entry restored from a Parcel by ParcelCreator. */
public final class ParceledRecord {
    public ParceledRecord(Parcel in) {
    }
}
