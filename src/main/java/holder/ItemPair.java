/*
 * Wraps a version number and an ItemHolder in a SafeParcel object, with field 1 the version and
 * field 2 the holder.
 */
package holder;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.AbstractSafeParcelable;
import app.parcel.ParcelCreator;
import serial.ParcelWriter;
import service.ItemHolder;

/** A versioned ItemHolder, as a SafeParcel (ParcelCreator type 13). */
public final class ItemPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemPair> CREATOR = new ParcelCreator(13);
    public final int version;
    public final ItemHolder holder;

    public ItemPair(int version, ItemHolder holder) {
        this.version = version;
        this.holder = holder;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Header id 20293 is the one ParcelReader.readHeader requires; the start position is
        // handed back to finishObjectHeader.
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, version);
        ParcelWriter.writeParcelable(out, 2, holder, flags);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
