package snapshot;

import android.os.Parcel;

/** The alternate snapshot of status -1. */
public final class SnapshotMinus1Alt extends SnapshotBase {
    public SnapshotMinus1Alt(Parcel in) {
    }
}
