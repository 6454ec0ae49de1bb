/*
 * Rebuilds an IntentParcel by walking field headers up to the end position that the parcel header
 * gives. Field 1 becomes the Intent, and every other field is skipped.
 */
package android.support.v4.media;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import messenger.IntentParcel;
import parceling.ParcelReader;

/** The Creator of IntentParcel (type 27), reading the SafeParcel that IntentParcel.writeToParcel writes. */
public final class IntentParcelCreator implements Parcelable.Creator<IntentParcel> {
    public IntentParcelCreator(int type) {
    }

    @Override
    public IntentParcel createFromParcel(Parcel in) {
        int end = ParcelReader.readHeader(in);
        Intent intent = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            if ((char) header == 1) {
                intent = (Intent) ParcelReader.readParcelable(in, header, Intent.CREATOR);
            } else {
                ParcelReader.skipUnknownField(in, header);
            }
        }
        ParcelReader.finishHeader(in, end);
        // The Intent stays null when no field 1 was present.
        return new IntentParcel(intent);
    }

    @Override
    public IntentParcel[] newArray(int size) {
        return new IntentParcel[size];
    }
}
