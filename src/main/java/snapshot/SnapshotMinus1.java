/*
 * A SnapshotBase subclass whose constructor takes a Parcel and reads nothing.
 */
package snapshot;

import android.os.Parcel;

public final class SnapshotMinus1 extends SnapshotBase {
    public SnapshotMinus1(Parcel in) {
    }
}
