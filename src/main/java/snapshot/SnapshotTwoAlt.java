package snapshot;

import android.os.Parcel;

/** The alternate snapshot of status 2. */
public final class SnapshotTwoAlt extends SnapshotBase {
    public SnapshotTwoAlt(Parcel in) {
    }
}
