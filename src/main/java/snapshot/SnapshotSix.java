package snapshot;

import android.os.Parcel;

/** The snapshot of status 6. */
public final class SnapshotSix extends SnapshotBase {
    public SnapshotSix(Parcel in) {
    }
}
