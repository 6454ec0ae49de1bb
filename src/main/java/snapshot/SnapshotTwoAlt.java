/*
 * A SnapshotBase subclass whose constructor takes a Parcel and reads nothing.
 */
package snapshot;

import android.os.Parcel;

public final class SnapshotTwoAlt extends SnapshotBase {
    public SnapshotTwoAlt(Parcel in) {
    }
}
