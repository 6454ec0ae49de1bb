// Stand-in for the Facebook SDK's com.facebook.appevents.UserDataStore: its background jobs, which have nothing to do without the SDK.
package com.facebook.appevents;

public final class UserDataStore {
    public static void 〇O8() {
    }
}
