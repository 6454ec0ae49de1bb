// Stand-in for the Facebook SDK's com.facebook.internal.instrument.anrreport.ANRDetector: its background jobs, which have nothing to do without the SDK.
package com.facebook.internal.instrument.anrreport;

public final class ANRDetector {
    public static void O8〇oO8〇88() {
    }
}
