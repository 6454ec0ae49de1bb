package snapshot;

import android.os.Parcel;

/** The snapshot of status 3. */
public final class SnapshotThree extends SnapshotBase {
    public SnapshotThree(Parcel in) {
    }
}
