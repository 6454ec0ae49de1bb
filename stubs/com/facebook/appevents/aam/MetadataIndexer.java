// Stand-in for the Facebook SDK's com.facebook.appevents.aam.MetadataIndexer: its background jobs, which have nothing to do without the SDK.
package com.facebook.appevents.aam;

public final class MetadataIndexer {
    public static void O8〇oO8〇88() {
    }
}
