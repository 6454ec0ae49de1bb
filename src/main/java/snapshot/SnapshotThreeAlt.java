package snapshot;

import android.os.Parcel;

/** The alternate snapshot of status 3. */
public final class SnapshotThreeAlt extends SnapshotBase {
    public SnapshotThreeAlt(Parcel in) {
    }
}
