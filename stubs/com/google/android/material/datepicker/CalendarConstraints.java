// Stand-in for Material's com.google.android.material.datepicker.CalendarConstraints: the months
// a date picker shows and the validator of its dates.
package com.google.android.material.datepicker;

public final class CalendarConstraints {
    public CalendarConstraints(Month start, Month end, u3007Ooo_2 validator, Month openAt) {
    }
}
