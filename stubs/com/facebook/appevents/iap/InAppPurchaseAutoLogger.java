// Stand-in for the Facebook SDK's com.facebook.appevents.iap.InAppPurchaseAutoLogger: its background jobs, which have nothing to do without the SDK.
package com.facebook.appevents.iap;

public final class InAppPurchaseAutoLogger {
    public static void 〇Ooo() {
    }
    public static void O8〇oO8〇88() {
    }
}
