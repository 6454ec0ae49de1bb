// Stand-in for Material's DateValidatorPointForward (obfuscated name): dates from a point in time on.
package com.google.android.material.datepicker;

public final class u3007o0u3007o0_2 {
    public u3007o0u3007o0_2(long point) {
    }
}
