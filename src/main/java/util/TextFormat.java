package util;

import java.util.Locale;

public final class TextFormat {
    /** String.format in the US locale, so numbers read the same everywhere. */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
