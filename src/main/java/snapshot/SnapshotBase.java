package snapshot;

/** A snapshot restored from a Parcel (ParcelCreator type 20); each subclass stands for one status. */
public abstract class SnapshotBase {
    /** Whether it was saved as the alternate variant. */
    public boolean alternate;
}
