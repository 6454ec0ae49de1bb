package com.bumptech.glide;

import java.util.Objects;

public final class ObjectUtil {

    /** Whether the two values are equal (both null counts as equal). */
    public static boolean equal(Object a, Object b) {
        // Null-tolerant: equal(null, null) is true, and equal(null, x) is false for any non-null
        // x.
        return Objects.equals(a, b);
    }
}
