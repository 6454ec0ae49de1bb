/*
 * A SnapshotBase subclass whose constructor takes a Parcel and reads nothing.
 */
package snapshot;

import android.os.Parcel;

public final class SnapshotMinus3Alt extends SnapshotBase {
    public SnapshotMinus3Alt(Parcel in) {
    }
}
