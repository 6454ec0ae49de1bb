package app.account;

/** Gives the account a remote service signs in with (AccountAccessorProxy.getAccount). */
public interface AccountAccessor {
}
