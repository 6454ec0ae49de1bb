/*
 * A SnapshotBase subclass whose constructor takes a Parcel and reads nothing.
 */
package snapshot;

import android.os.Parcel;

public final class SnapshotMinus3 extends SnapshotBase {
    public SnapshotMinus3(Parcel in) {
    }
}
