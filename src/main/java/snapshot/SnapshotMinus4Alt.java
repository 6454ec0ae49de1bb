/*
 * A SnapshotBase subclass whose constructor takes a Parcel and reads nothing.
 */
package snapshot;

import android.os.Parcel;

public final class SnapshotMinus4Alt extends SnapshotBase {
    public SnapshotMinus4Alt(Parcel in) {
    }
}
