/*
 * Constructed from a Parcel it ignores; it has no fields.
 */
package entry;

import android.os.Parcel;

public final class ParceledRecord {
    public ParceledRecord(Parcel in) {
    }
}
