package service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.account.AbstractSafeParcelable;
import app.parcel.ParcelCreator;
import session.SessionToken;

/** A request for a remote service, as a SafeParcel (ParcelCreator type 8, written by ParcelCreator.writeFields). */
public final class ServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ParcelCreator(8);
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final SessionToken[] DEFAULT_FEATURES = new SessionToken[0];
    // Field names as ParcelCreator.writeFields reads them; the comment gives each field's content.
    public final int mResponseCode; // version
    public final int mPriority; // service id
    public final int mErrorCode; // client version
    public final String mTime; // package name
    public final IBinder mPayloadExtra; // binder
    public final Scope[] mErrorPendingIntent; // scopes
    public final Bundle mModal; // extras
    public final Account mStatus; // account
    public final SessionToken[] mAccount; // features
    public final SessionToken[] mPayload; // more features
    public final boolean mScopes; // first flag
    public final int mResultCode; // number
    public final boolean mErrorStatus; // second flag
    public final String mErrorCode2; // tag

    public ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder binder,
                          Scope[] scopes, Bundle extras, Account account, SessionToken[] tokens,
                          SessionToken[] moreTokens, boolean firstFlag, int number, boolean secondFlag, String tag) {
        mResponseCode = version;
        mPriority = serviceId;
        mErrorCode = clientVersion;
        mTime = packageName;
        mPayloadExtra = binder;
        mErrorPendingIntent = scopes;
        mModal = extras;
        mStatus = account;
        mAccount = tokens;
        mPayload = moreTokens;
        mScopes = firstFlag;
        mResultCode = number;
        mErrorStatus = secondFlag;
        mErrorCode2 = tag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelCreator.writeFields(this, out, flags);
    }
}
