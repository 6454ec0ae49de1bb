/*
 * Packs a name and a list of names into a SafeParcel object for binder transfer, decoded through
 * ParcelCreator type 12.
 */
package holder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.account.AbstractSafeParcelable;
import app.parcel.ParcelCreator;
import serial.ParcelWriter;

/** A name with a list of names, as a SafeParcel (ParcelCreator type 12). */
public final class NameList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NameList> CREATOR = new ParcelCreator(12);
    public final String name;
    public final ArrayList<String> names;

    public NameList(String name, ArrayList<String> names) {
        this.name = name;
        this.names = names;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        // Fields go by id, not declaration order: the list is field 1 and the name field 2, which
        // any reader must match.
        ParcelWriter.writeStringList(out, 1, names);
        ParcelWriter.writeString(out, 2, name);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
