package app.parcel;

/** Another name for serial.ParcelWriter (its static writers are inherited). */
public final class SafeParcelWriter extends serial.ParcelWriter {
}
