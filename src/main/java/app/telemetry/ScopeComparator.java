/*
 * Orders Scope objects by their scope URI string, using one shared stateless instance.
 */
package app.telemetry;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator INSTANCE;

    static {
        INSTANCE = new ScopeComparator();
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        // Both arguments must be Scope objects. String compareTo gives lexicographic order, so a
        // sort using this comparator is by URI text.
        return ((Scope)o).scopeUri.compareTo(((Scope)o2).scopeUri);
    }
}
