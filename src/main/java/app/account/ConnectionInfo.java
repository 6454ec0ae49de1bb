package app.account;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class ConnectionInfo extends app.parcelable.BaseParcel {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ParcelCreator(6);
    public final Bundle extras;
    public final app.common.ParcelItem[] items;
    public final int version;
    public final OnShowListener result;

    public ConnectionInfo(Bundle bundle, app.common.ParcelItem[] itemArray, int i, OnShowListener encodedByteData) {
        this.extras = bundle;
        this.items = itemArray;
        this.version = i;
        this.result = encodedByteData;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = app.safeparcel.ParcelWriter.beginObjectHeader(parcel, 20293);
        app.safeparcel.ParcelWriter.writeBundle(parcel, 1, this.extras);
        app.safeparcel.ParcelWriter.writeTypedArray(parcel, 2, this.items, i);
        app.safeparcel.ParcelWriter.writeInt(parcel, 3, this.version);
        app.safeparcel.ParcelWriter.writeParcelable(parcel, 4, this.result, i);
        app.safeparcel.ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
