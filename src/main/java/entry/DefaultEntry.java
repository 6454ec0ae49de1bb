/*
 * Its constructor takes a Parcel but reads nothing and keeps nothing.
 */
package entry;

import android.os.Parcel;

public final class DefaultEntry {
    public DefaultEntry(Parcel in) {
    }
}
