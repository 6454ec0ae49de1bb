/*
 * Pairs a caller-supplied set with a semaphore that starts at zero permits, so an acquire blocks
 * until a release.
 */
package api.remote;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class PendingCallbacks extends base.ClientBase {
	public final Semaphore waiter = new Semaphore(0);
	public final Set callbacks;

	public PendingCallbacks(Context context, Set set) {
		super(context);
		callbacks = set;
	}
}
