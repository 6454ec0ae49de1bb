/*
 * Reads the platform SDK level once, by reflection, when the class loads. This lets the code load
 * where Android classes are absent, and the level is exposed as a nullable value.
 */
package app.compat;

import org.jetbrains.annotations.NotNull;

/**
 * Runtime access to android.os.Build.VERSION.SDK_INT.
 */
final class BuildSdkVersion {

    @NotNull
    public static final BuildSdkVersion instance = new BuildSdkVersion();

    public static final Integer sdkInt;

    static {
        Integer value = null;
        try {
            Object object = Class.forName("android.os.Build$VERSION")
                    .getField("SDK_INT")
                    .get(null);
            if (!(object instanceof Integer)) {
                object = null;
            }
            value = (Integer) object;
        } catch (Throwable ignored) {
        }
        // A zero or negative level, a non-Integer field, or any reflection failure leaves sdkInt
        // null.
        if (value != null && value > 0) {
            sdkInt = value;
        } else {
            sdkInt = null;
        }
    }
}
