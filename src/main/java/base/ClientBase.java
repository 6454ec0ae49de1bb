package base;

import android.content.Context;

/** A client bound to a context. */
public class ClientBase {
    public final Context context;

    public ClientBase(Context context) {
        this.context = context;
    }
}
