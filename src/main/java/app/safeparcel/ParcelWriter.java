package app.safeparcel;

/** Another name for serial.ParcelWriter (its static writers are inherited). */
public final class ParcelWriter extends serial.ParcelWriter {
}
