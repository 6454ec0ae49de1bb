package snapshot;

import android.os.Parcel;

/** The alternate snapshot of status -4. */
public final class SnapshotMinus4Alt extends SnapshotBase {
    public SnapshotMinus4Alt(Parcel in) {
    }
}
