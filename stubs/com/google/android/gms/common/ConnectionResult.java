// Stand-in for Play Services' com.google.android.gms.common.ConnectionResult: an error code with
// its resolution and message, written as a SafeParcel.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.account.AbstractSafeParcelable;
import app.parcel.ParcelCreator;
import serial.ParcelWriter;

public final class ConnectionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new ParcelCreator(9);
    public final int versionCode, errorCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionResult(int versionCode, int errorCode, PendingIntent resolution, String message) {
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeInt(out, 2, errorCode);
        ParcelWriter.writeParcelable(out, 3, resolution, flags);
        ParcelWriter.writeString(out, 4, message);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
