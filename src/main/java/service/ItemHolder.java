/*
 * Writes an account request as an outer ParcelWriter object with id 20293 holding four fields. The
 * two ints go out as fixed 8-byte fields, and the Account and sign-in account are each framed by
 * their own header. A null account or signInAccount drops its field.
 */
package service;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.account.AbstractSafeParcelable;
import app.parcel.ParcelCreator;
import serial.ParcelWriter;

/** An account request (account, session, signed-in account), as a SafeParcel (ParcelCreator type 3). */
public final class ItemHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemHolder> CREATOR = new ParcelCreator(3);
    public final int version, sessionId;
    public final Account account;
    public final GoogleSignInAccount signInAccount;

    public ItemHolder(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, version);
        // Field 2 nests the Account's own parcel form inside a variable-size header.
        ParcelWriter.writeParcelable(out, 2, account, flags);
        ParcelWriter.writeInt(out, 3, sessionId);
        ParcelWriter.writeParcelable(out, 4, signInAccount, flags);
        // With both objects null, the size patched in is 16: the two int fields only.
        ParcelWriter.finishObjectHeader(out, start);
    }
}
