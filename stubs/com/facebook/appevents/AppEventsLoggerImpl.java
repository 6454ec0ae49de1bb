// Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLoggerImpl (only its Companion is used).
package com.facebook.appevents;

public final class AppEventsLoggerImpl {
    public static final class Companion {
        /** A background job of the SDK's app events, which has nothing to do without the SDK. */
        public static void O8〇oO8〇88() {
        }
    }
}
