/*
 * Relays fragment lifecycle events to a map of LifecycleCallback objects keyed by String.
 * onCreate, onStart, onResume, onStop and onDestroy each call the superclass, store a numeric
 * stage in state, then visit every callback. Start, resume, stop and activity results are
 * forwarded as is. Create and save give each callback its own nested Bundle, stored under that
 * callback's map key. Destroy and dump visit the callbacks without forwarding anything to them.
 */
package app.remote;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.WeakHashMap;

import androidx.collection.ArrayMap;

public final class LifecycleFragment extends Fragment implements LifecycleHost {

    /**
     * Each key doubles as the Bundle key for that callback's saved state. Because of the
     * synchronizedMap wrapper, single puts and gets are synchronized.
     */
    public final Map callbacks;

    /**
     * Stage codes used here: 0 constructed, 1 created, 2 started, 3 resumed, 4 stopped, 5
     * destroyed. It is updated before the callbacks are visited, so a callback reading it sees the
     * new stage.
     */
    public int state;

    /**
     * The Bundle handed to onCreate, kept as is; null when there was no saved state to restore.
     */
    public Bundle savedState;

    public LifecycleFragment() {
        Map map = Collections.synchronizedMap((Map) (new ArrayMap()));
        this.callbacks = map;
        this.state = 0;
    }

    static {
        new WeakHashMap();
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.state = 2;
        Iterator iterator = this.callbacks.values().iterator();
        while (iterator.hasNext()) {
            LifecycleCallback callback = (LifecycleCallback) iterator.next();
            callback.onStart();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every callback gets every activity result, whatever the request code; any filtering is
        // up to each callback.
        super.onActivityResult(requestCode, resultCode, data);
        Iterator iterator = this.callbacks.values().iterator();
        while (iterator.hasNext()) {
            LifecycleCallback callback = (LifecycleCallback) iterator.next();
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.state = 5;
        Iterator iterator = this.callbacks.values().iterator();
        while (iterator.hasNext()) {
            LifecycleCallback callback = (LifecycleCallback) iterator.next();
            callback.getClass();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.state = 4;
        Iterator iterator = this.callbacks.values().iterator();
        while (iterator.hasNext()) {
            LifecycleCallback callback = (LifecycleCallback) iterator.next();
            callback.onStop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.state = 3;
        Iterator iterator = this.callbacks.values().iterator();
        while (iterator.hasNext()) {
            LifecycleCallback callback = (LifecycleCallback) iterator.next();
            callback.onResume();
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
        super.dump(prefix, descriptor, writer, args);
        Iterator iterator = this.callbacks.values().iterator();
        while (iterator.hasNext()) {
            LifecycleCallback callback = (LifecycleCallback) iterator.next();
            callback.getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.state = 1;
        this.savedState = bundle;
        Set entries = this.callbacks.entrySet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            LifecycleCallback callback = (LifecycleCallback) entry.getValue();
            // With no saved bundle, every callback gets null. Otherwise each gets the Bundle
            // nested under its own key, which is also null when that key was never saved. For
            // example, a callback under key "k" receives bundle.getBundle("k").
            Bundle source = bundle;
            Bundle callbackState;
            if (bundle != null) {
                String key = (String) entry.getKey();
                callbackState = source.getBundle(key);

            } else {
                callbackState = null;
            }

            callback.onCreate(callbackState);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // A null bundle has nowhere to store state, so the callbacks are not asked to save.
        if (bundle == null) {
            return;
        }
        Set entries = this.callbacks.entrySet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            // Each callback writes into a fresh Bundle, which is nested under the callback's key.
            // That key is where onCreate reads it back.
            Bundle callbackState = new Bundle();
            ((LifecycleCallback) entry.getValue()).onSaveInstanceState(callbackState);
            bundle.putBundle((String) entry.getKey(), callbackState);
        }
    }
}
