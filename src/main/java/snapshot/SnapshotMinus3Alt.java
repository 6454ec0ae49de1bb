package snapshot;

import android.os.Parcel;

/** The alternate snapshot of status -3. */
public final class SnapshotMinus3Alt extends SnapshotBase {
    public SnapshotMinus3Alt(Parcel in) {
    }
}
