/*
 * Takes a Parcel when built, reads none of it, stores nothing.
 */
package entry;

import android.os.Parcel;

public final class ParceledEntry {
    public ParceledEntry(Parcel in) {
    }
}
