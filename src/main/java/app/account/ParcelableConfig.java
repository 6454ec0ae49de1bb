/*
 * Immutable five-value settings object that is written to a parcel as one header-framed block.
 * writeToParcel opens a header, writes each value under its own field id, 1 through 5, and then
 * closes the header using the saved start position.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.parcel.ParcelCreator;
import serial.ParcelWriter;

public final class ParcelableConfig extends AbstractSafeParcelable {

    public static final @NonNull Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelCreator(5);
    public final int versionCode;
    public final int mode;
    public final int timeout;
    public final boolean autoStart;
    public final boolean enabled;

    public ParcelableConfig(int versionCode, boolean enabled, boolean autoStart, int mode, int timeout) {
        this.versionCode = versionCode;
        this.enabled = enabled;
        this.autoStart = autoStart;
        this.mode = mode;
        this.timeout = timeout;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is kept so the closing call can find this header again.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeBoolean(parcel, 2, this.enabled);
        ParcelWriter.writeBoolean(parcel, 3, this.autoStart);
        ParcelWriter.writeInt(parcel, 4, this.mode);
        ParcelWriter.writeInt(parcel, 5, this.timeout);
        // Must come after every field write so the closed header spans all five fields.
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
