package app.availability;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/** Whether Google Play services are installed, and the way to get them when not. */
public final class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();
    static final String PACKAGE = "com.google.android.gms";

    /** 0 when installed in at least minVersion, 2 when older, 1 when missing. */
    public int getAvailabilityStatus(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return info.getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /** The store page that installs or updates the services; null when the status needs none. */
    public Intent getResolution(Context context, String tag, int status) {
        if (status != 1 && status != 2) {
            return null;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE)).setPackage("com.android.vending");
    }
}
