package app.core;

import android.os.Parcelable;

/** Parcelable base of the SafeParcelable types; describeContents gives the flags it was made with. */
public abstract class CoreParcel implements Parcelable {
    private final int contentsFlags;

    protected CoreParcel(Object owner, int contentsFlags) {
        this.contentsFlags = contentsFlags;
    }

    @Override
    public int describeContents() {
        return contentsFlags;
    }
}
