// Stand-in for Play Services' com.google.android.gms.common.api.Status: a status code (<= 0 is
// success) with message, resolution and connection result, written as a SafeParcel.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import app.account.AbstractSafeParcelable;
import app.parcel.ParcelCreator;
import serial.ParcelWriter;

public final class Status extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<Status> CREATOR = new ParcelCreator(0);
    /** Internal error (code 8): no result was given. */
    public static final Status RESULT_INTERNAL_ERROR = new Status(1, 8, null, null, null);
    /** Success (code 0). */
    public static final Status RESULT_SUCCESS = new Status(1, 0, null, null, null);
    public final int versionCode;
    /** The status code; above 0 is a failure. */
    public final int statusCode;
    public final String message;
    public final PendingIntent resolution;
    public final ConnectionResult connectionResult;

    public Status(int versionCode, int statusCode, String message, PendingIntent resolution,
                  ConnectionResult connectionResult) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.message = message;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, statusCode);
        ParcelWriter.writeString(out, 2, message);
        ParcelWriter.writeParcelable(out, 3, resolution, flags);
        ParcelWriter.writeParcelable(out, 4, connectionResult, flags);
        ParcelWriter.writeInt(out, 1000, versionCode);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
