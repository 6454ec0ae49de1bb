/*
 * Base for pending results that run a remote call on a client; the constructor rejects a null
 * enqueuer and requires SignInApi.API to be non-null.
 */
package api.remote;

import app.remote.ApiEnqueuer;

import app.account.Client;

import app.signin.SignInApi;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;

public abstract class RemoteCallPendingResult extends BasePendingResult {
	public RemoteCallPendingResult(ApiEnqueuer client) {
		super(Objects.requireNonNull(client, "GoogleApiClient must not be null"));
		Objects.requireNonNull(SignInApi.API, "Api must not be null");
	}

	public abstract void runWithClient(Client client) throws RemoteException;
}
