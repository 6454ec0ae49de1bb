package tracking;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** The task sources of the calls still running, each with its flag. */
public final class CallTracker {
    public final Map taskSources = Collections.synchronizedMap(new WeakHashMap());
}
