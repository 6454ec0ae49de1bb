package app.account;

/** A binder that answers a remote service's calls. */
public interface CallbackListener {
}
