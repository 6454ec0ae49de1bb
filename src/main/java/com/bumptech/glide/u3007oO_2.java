package com.bumptech.glide;

import java.util.Objects;

public final class u3007oO_2 {

    /** Whether the two values are equal (both null counts as equal). */
    public static boolean 〇〇(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
