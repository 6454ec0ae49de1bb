// Stand-in for Material's com.google.android.material.datepicker.CalendarConstraints: the months
// a date picker shows and the validator of its dates.
package com.google.android.material.datepicker;

import android.os.Parcelable;

public final class CalendarConstraints {
    /**
     * Ignores its arguments; Material keeps them and rejects a start after the end.
     */
    public CalendarConstraints(Month start, Month end, DateValidator validator, Month openAt) {
    }

    /** Decides which dates can be picked. */
    public interface DateValidator extends Parcelable {
    }
}
