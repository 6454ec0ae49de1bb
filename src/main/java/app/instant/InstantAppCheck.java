package app.instant;

import android.content.Context;

public final class InstantAppCheck {
    /** 1 when the app runs as an instant app, else 0. */
    public static int check(Context context) {
        return context.getPackageManager().isInstantApp() ? 1 : 0;
    }
}
