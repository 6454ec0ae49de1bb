package app.dynamic;

import android.os.Binder;

/** An empty binder; the object it is given is dropped. */
public final class ObjectBinder extends Binder {
    public ObjectBinder(Object value) {
    }
}
