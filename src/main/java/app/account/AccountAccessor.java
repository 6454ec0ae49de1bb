package app.account;

import android.accounts.Account;
import android.os.RemoteException;

/** Gives the account a remote service signs in with. */
public interface AccountAccessor {
    Account getAccount() throws RemoteException;
}
