// Stand-in for Material's com.google.android.material.timepicker.TimeModel: a picked time.
package com.google.android.material.timepicker;

import android.os.Parcel;

public final class TimeModel {
    public TimeModel(Parcel in) {
    }
}
