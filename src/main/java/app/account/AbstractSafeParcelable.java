/*
 * Base for safe parcelables that builds the CoreParcel superclass with null and default zero
 * flags.
 */
package app.account;

import app.core.CoreParcel;

public abstract class AbstractSafeParcelable extends CoreParcel implements SafeParcelable {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractSafeParcelable() {
        super(null, DEFAULT_FLAGS);
    }
}
