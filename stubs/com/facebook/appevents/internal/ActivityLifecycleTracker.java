// Stand-in for the Facebook SDK's com.facebook.appevents.internal.ActivityLifecycleTracker: its background jobs, which have nothing to do without the SDK.
package com.facebook.appevents.internal;

public final class ActivityLifecycleTracker {
    public static void 〇O8() {
    }
}
