// Stand-in for Material's DateValidatorPointForward: dates from a point in time on.
package com.google.android.material.datepicker;

public final class DateValidatorPointForward {
    /**
     * Ignores the point, which Material's validator keeps.
     */
    public DateValidatorPointForward(long point) {
    }
}
