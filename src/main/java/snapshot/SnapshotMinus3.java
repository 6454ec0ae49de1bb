package snapshot;

import android.os.Parcel;

/** The snapshot of status -3. */
public final class SnapshotMinus3 extends SnapshotBase {
    public SnapshotMinus3(Parcel in) {
    }
}
