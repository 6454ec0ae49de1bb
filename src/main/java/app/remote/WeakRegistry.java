/*
 * Shares one static set whose members are held weakly, so entries vanish once nothing else
 * strongly references them.
 */
package app.remote;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class WeakRegistry {

    public static final Set<Object> registry = Collections.newSetFromMap(new WeakHashMap());

    public static Set<Object> getRegistry() {
        synchronized (registry) {
            return registry;
        }
    }
}
