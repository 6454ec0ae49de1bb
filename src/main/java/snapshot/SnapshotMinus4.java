/*
 * A SnapshotBase subclass whose constructor takes a Parcel and reads nothing.
 */
package snapshot;

import android.os.Parcel;

public final class SnapshotMinus4 extends SnapshotBase {
    public SnapshotMinus4(Parcel in) {
    }
}
