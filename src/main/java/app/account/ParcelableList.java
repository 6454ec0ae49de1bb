/*
 * Parcelable that pairs an int id with a list and writes them as fields 1 and 2 inside an object
 * header. Its creator is the ParcelCreator built with selector 1.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import app.parcel.ParcelCreator;

public final class ParcelableList extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ParcelableList> CREATOR = new ParcelCreator(1);
    public final int id;
    public List items;

    public ParcelableList(int i, List list) {
        this.id = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = serial.ParcelWriter.beginObjectHeader(parcel, 20293);
        serial.ParcelWriter.writeInt(parcel, 1, this.id);
        // items is not final, so writeList writes whichever list is assigned at the time the
        // parcel is written, not necessarily the list given to the constructor.
        serial.ParcelWriter.writeList(parcel, 2, this.items);
        serial.ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
