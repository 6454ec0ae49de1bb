package app.account;

import android.os.Parcelable;

/** A Parcelable written as SafeParcel fields (serial.ParcelWriter / parceling.ParcelReader). */
public interface SafeParcelable extends Parcelable {
}
