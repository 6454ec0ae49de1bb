/*
 * A SnapshotBase subclass whose constructor takes a Parcel and reads nothing.
 */
package snapshot;

import android.os.Parcel;

public final class SnapshotMinus1Alt extends SnapshotBase {
    public SnapshotMinus1Alt(Parcel in) {
    }
}
