package snapshot;

import android.os.Parcel;

/** The alternate snapshot of status 5. */
public final class SnapshotFiveAlt extends SnapshotBase {
    public SnapshotFiveAlt(Parcel in) {
    }
}
