package snapshot;

import android.os.Parcel;

/** The snapshot of status -4. */
public final class SnapshotMinus4 extends SnapshotBase {
    public SnapshotMinus4(Parcel in) {
    }
}
