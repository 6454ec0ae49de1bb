package snapshot;

import android.os.Parcel;

/** The snapshot of status 1. */
public final class SnapshotOne extends SnapshotBase {
    public SnapshotOne(Parcel in) {
    }
}
