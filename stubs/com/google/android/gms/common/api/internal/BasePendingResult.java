// Stand-in for Play Services' com.google.android.gms.common.api.internal.BasePendingResult: the
// pending result of a call made through an API client.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import app.remote.WeakRegistry;

public abstract class BasePendingResult {
    /** Whether the calls made on this thread are chained (false until set). */
    public static final ThreadLocal chained = new app.remote.TypedThreadLocal(0);

    /**
     * Ignores the client, unlike Play Services.
     */
    protected BasePendingResult(WeakRegistry client) {
    }

    /** The result to give when the call fails with {@code status}. */
    public abstract Result createFailedResult(Status status);
}
