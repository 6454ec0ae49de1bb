package app.dynamic;

import android.os.Binder;

/** A binder that wraps an object to pass it to another process's caller. */
public final class ObjectBinder extends Binder {
    public ObjectBinder(Object value) {
    }
}
