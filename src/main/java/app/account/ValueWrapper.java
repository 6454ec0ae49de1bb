/*
 * Options value that wraps a single string, with EMPTY holding null. Equality and hash code depend
 * only on that string.
 */
package app.account;

import app.parcel.Options;

import java.util.Arrays;

public final class ValueWrapper implements Options {
    public static final ValueWrapper EMPTY = new ValueWrapper(null);

    public final String value;

    public ValueWrapper(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        return com.bumptech.glide.ObjectUtil.equal(this.value, ((ValueWrapper) obj).value);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives a null value a fixed hash of 31.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
