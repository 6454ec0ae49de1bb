// Stand-in for the Facebook SDK's com.facebook.appevents.AnalyticsUserIDStore: its background jobs, which have nothing to do without the SDK.
package com.facebook.appevents;

public final class AnalyticsUserIDStore {
    public static void 〇Ooo() {
    }
}
