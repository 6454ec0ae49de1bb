package com.bumptech.glide;

public class Converters {

    /** Lower-case hex of the bytes (an MD5 digest); "" for none. */
    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        // Null or empty input gives "".
        if (bytes != null) {
            for (byte b : bytes) {
                // %02x keeps two digits per byte: 0x0a gives "0a", and byte -1 gives "ff".
                hex.append(String.format("%02x", b));
            }
        }
        return hex.toString();
    }

    /** The exception that stands for a failed status. */
    public static api.StatusException toException(com.google.android.gms.common.api.Status status) {
        // The status goes in as it is, so its code and message make up the exception text.
        return new api.StatusException(status);
    }
}
