package binder;

import android.os.IBinder;

/** Base of the binder proxies: the remote binder, and the interface descriptor written before each call. */
public class RemoteProxy {
    public IBinder remote;
    public String descriptor;
}
