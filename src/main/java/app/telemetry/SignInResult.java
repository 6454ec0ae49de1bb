/*
 * Pairs a sign-in account with the status of the call that produced it, and reports that status
 * through the result interface.
 */
package app.telemetry;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.parcel.ApiResult;

public final class SignInResult implements ApiResult {
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(final GoogleSignInAccount account, final Status status) {
        this.account = account;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        // Only the status is exposed through the interface; callers read the account field
        // directly.
        return this.status;
    }
}
