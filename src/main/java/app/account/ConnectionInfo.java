/*
 * Parcelable that carries connection details: an extras bundle, an array of session tokens, an int
 * version and a connection config. These are written as numbered fields inside an object header,
 * and its creator is the ParcelCreator built with selector 6.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class ConnectionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ParcelCreator(6);
    public final Bundle extras;
    public final session.SessionToken[] items;
    public final int version;
    public final service.ConnectionConfig result;

    public ConnectionInfo(Bundle bundle, session.SessionToken[] itemArray, int i, service.ConnectionConfig encodedByteData) {
        this.extras = bundle;
        this.items = itemArray;
        this.version = i;
        this.result = encodedByteData;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields 1 to 4 are written between the begin and finish calls, and finishObjectHeader
        // needs the position that beginObjectHeader returned.
        int headerPosition = serial.ParcelWriter.beginObjectHeader(parcel, 20293);
        serial.ParcelWriter.writeBundle(parcel, 1, this.extras);
        // The flags argument is passed on to the nested array and parcelable writes.
        serial.ParcelWriter.writeTypedArray(parcel, 2, this.items, i);
        serial.ParcelWriter.writeInt(parcel, 3, this.version);
        serial.ParcelWriter.writeParcelable(parcel, 4, this.result, i);
        serial.ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
