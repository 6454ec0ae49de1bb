package snapshot;

import android.os.Parcel;

/** The snapshot of status 2. */
public final class SnapshotTwo extends SnapshotBase {
    public SnapshotTwo(Parcel in) {
    }
}
