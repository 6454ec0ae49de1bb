// Stand-in for Material's date validator (CalendarConstraints.DateValidator, obfuscated name).
package com.google.android.material.datepicker;

import android.os.Parcelable;

public interface u3007Ooo_2 extends Parcelable {
}
