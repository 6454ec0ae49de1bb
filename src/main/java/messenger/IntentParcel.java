/*
 * Wraps an Intent so it can travel in a Parcel. writeToParcel frames one object, stores the intent
 * as field 1 with the caller's flags, then closes the frame.
 */
package messenger;

import serial.ParcelWriter;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Parcelable-обёртка для {@link android.content.Intent}.
 */
public final class IntentParcel extends app.account.AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<IntentParcel> CREATOR =
            new android.support.v4.media.IntentParcelCreator(27);
    public final Intent intent;


    public IntentParcel(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value o must be handed back to finishObjectHeader after every field is written.
        int o = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, intent, i);
        ParcelWriter.finishObjectHeader(parcel, o);
    }
}
