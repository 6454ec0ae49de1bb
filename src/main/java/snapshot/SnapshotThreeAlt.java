/*
 * A SnapshotBase subclass whose constructor takes a Parcel and reads nothing.
 */
package snapshot;

import android.os.Parcel;

public final class SnapshotThreeAlt extends SnapshotBase {
    public SnapshotThreeAlt(Parcel in) {
    }
}
