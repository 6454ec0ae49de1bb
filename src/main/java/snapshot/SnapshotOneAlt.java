package snapshot;

import android.os.Parcel;

/** The alternate snapshot of status 1. */
public final class SnapshotOneAlt extends SnapshotBase {
    public SnapshotOneAlt(Parcel in) {
    }
}
