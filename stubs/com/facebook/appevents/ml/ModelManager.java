// Stand-in for the Facebook SDK's com.facebook.appevents.ml.ModelManager: its background jobs, which have nothing to do without the SDK.
package com.facebook.appevents.ml;

public final class ModelManager {
    public static void 〇Ooo() {
    }
    public static void O8〇oO8〇88() {
    }
    public static void 〇O8() {
    }
}
