package snapshot;

import android.os.Parcel;

/** The snapshot of status 5. */
public final class SnapshotFive extends SnapshotBase {
    public SnapshotFive(Parcel in) {
    }
}
