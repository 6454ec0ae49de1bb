/*
 * A SnapshotBase subclass whose constructor takes a Parcel and reads nothing.
 */
package snapshot;

import android.os.Parcel;

public final class SnapshotSix extends SnapshotBase {
    public SnapshotSix(Parcel in) {
    }
}
