// Stand-in for the Facebook SDK's com.facebook.appevents.suggestedevents.SuggestedEventsManager: its background jobs, which have nothing to do without the SDK.
package com.facebook.appevents.suggestedevents;

public final class SuggestedEventsManager {
    public static void O8〇oO8〇88() {
    }
}
