package app.account;

import android.os.Binder;

/** The binder a remote service broker calls back on. */
public class GmsCallbacks extends Binder {
}
