package snapshot;

import android.os.Parcel;

/** The snapshot of status -1. */
public final class SnapshotMinus1 extends SnapshotBase {
    public SnapshotMinus1(Parcel in) {
    }
}
