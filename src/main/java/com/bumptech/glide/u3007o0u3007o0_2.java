package com.bumptech.glide;

public class u3007o0u3007o0_2 {

    /** Lower-case hex of the bytes (an MD5 digest); "" for none. */
    public static String 〇o0〇o0(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
        }
        return hex.toString();
    }

    /** The exception that stands for a failed status. */
    public static api.StatusException O〇o8ooOo〇(com.google.android.gms.common.api.Status status) {
        return new api.StatusException(status);
    }
}
