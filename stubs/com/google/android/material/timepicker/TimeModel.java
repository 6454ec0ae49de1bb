// Stand-in for Material's com.google.android.material.timepicker.TimeModel: a picked time.
package com.google.android.material.timepicker;

import android.os.Parcel;

public final class TimeModel {
    public final int hour, minute, selection, format;

    public TimeModel(Parcel in) {
        hour = in.readInt();
        minute = in.readInt();
        selection = in.readInt();
        format = in.readInt();
    }
}
