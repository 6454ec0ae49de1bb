/*
 * Writes a connection's settings as one outer ParcelWriter object with id 20293, holding fields 1
 * to 6. The root ParcelableConfig comes first, then the two flags, then the int arrays with the
 * count between them. A null config or null array leaves its field out, and the reader keeps its
 * default.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.AbstractSafeParcelable;
import app.account.ParcelableConfig;
import app.parcel.ParcelCreator;
import serial.ParcelWriter;

/** A connection's telemetry settings over a root ParcelableConfig, as a SafeParcel (ParcelCreator type 7). */
public final class ConnectionConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionConfig> CREATOR = new ParcelCreator(7);
    public final ParcelableConfig config;
    public final boolean firstFlag, secondFlag;
    public final int[] firstIds, secondIds;
    public final int count;

    public ConnectionConfig(ParcelableConfig config, boolean firstFlag, boolean secondFlag, int[] firstIds, int count,
                            int[] secondIds) {
        this.config = config;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstIds = firstIds;
        this.count = count;
        this.secondIds = secondIds;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        // writeParcelable wraps the config's own writeToParcel in a header whose size is patched
        // in afterwards.
        ParcelWriter.writeParcelable(out, 1, config, flags);
        ParcelWriter.writeBoolean(out, 2, firstFlag);
        ParcelWriter.writeBoolean(out, 3, secondFlag);
        // An empty array is still written as a field; only null is skipped.
        ParcelWriter.writeIntArray(out, 4, firstIds);
        ParcelWriter.writeInt(out, 5, count);
        ParcelWriter.writeIntArray(out, 6, secondIds);
        // Closes the outer header; it must follow every field so the size covers them.
        ParcelWriter.finishObjectHeader(out, start);
    }
}
