package base;

import android.content.Context;

/** A client bound to a context. */
public class ClientBase {
    public ClientBase(Context context) {
    }
}
