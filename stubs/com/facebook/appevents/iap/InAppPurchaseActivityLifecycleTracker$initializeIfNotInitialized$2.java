// Stand-in for the Facebook SDK's com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2: its background jobs, which have nothing to do without the SDK.
package com.facebook.appevents.iap;

public final class InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2 {
    public static void 〇Ooo() {
    }
    public static void O8〇oO8〇88() {
    }
}
