/*
 * Sends one of two binder transactions to the client's service, chosen by mode, and reports
 * failure as the bare Status. Mode 0 sends code 102 with a callback tagged 0, and any other mode
 * sends code 103 with one tagged 1. Both write the interface token, the callback binder, a
 * presence flag, then the optional argument.
 */
package api.remote;

import app.remote.ApiEnqueuer;

import app.account.Client;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import app.binder.ParcelHelper;
import app.webdialog.EventReporter;
import binder.RemoteProxy;

public final class TransactCall extends RemoteCallPendingResult {
	/**
	 * Only 0 is matched; every other value, negative included, takes the default branch.
	 */
	public final int mode;

	public TransactCall(ApiEnqueuer client, int mode) {
		super(client);
		this.mode = mode;
	}

	@Override
	public final Result createFailedResult(Status status) {
		// Status itself implements Result, so the failure status serves as the result.
		return status;
	}

	@Override
	public final void runWithClient(Client client) throws RemoteException {
		switch (mode) {
			case 0:
				RemoteProxy service = ((EventReporter) ((ServiceClient) client).getService());
				ResultCallback callback = new ResultCallback(0, this);
				Parcel parcel = Parcel.obtain();
				parcel.writeInterfaceToken(service.descriptor);
				int id = ParcelHelper.marker;
				parcel.writeStrongBinder(callback);
				Parcelable parcelable = ((ServiceClient) client).argument;
				// The 0 or 1 flag tells the receiver whether a parcelable follows, so a null
				// argument writes only the flag.
				if (parcelable == null) {
					parcel.writeInt(0);
				} else {
					parcel.writeInt(1);
					parcelable.writeToParcel(parcel, 0);
				}
				Parcel parcel1 = Parcel.obtain();
				try {
					service.remote.transact(102, parcel, parcel1, 0);
					// readException rethrows any exception the remote side wrote into the reply,
					// and the finally block recycles both parcels even when transact or
					// readException throws.
					parcel1.readException();
				} finally {
					parcel.recycle();
					parcel1.recycle();
				}
				break;
			default:
				RemoteProxy service1 = ((EventReporter) ((ServiceClient) client).getService());
				ResultCallback callback1 = new ResultCallback(1, this);
				Parcel parcel2 = Parcel.obtain();
				parcel2.writeInterfaceToken(service1.descriptor);
				int id1 = ParcelHelper.marker;
				parcel2.writeStrongBinder(callback1);
				Parcelable parcelable1 = ((ServiceClient) client).argument;
				if (parcelable1 == null) {
					parcel2.writeInt(0);
				} else {
					parcel2.writeInt(1);
					parcelable1.writeToParcel(parcel2, 0);
				}
				Parcel parcel3 = Parcel.obtain();
				try {
					service1.remote.transact(103, parcel2, parcel3, 0);
					parcel3.readException();
				} finally {
					parcel2.recycle();
					parcel3.recycle();
				}
				break;
		}
	}
}
