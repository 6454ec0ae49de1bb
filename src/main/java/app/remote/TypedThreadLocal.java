/*
 * Thread-local whose per-thread initial value depends on the type code. Code 0 gives false and
 * code 1 gives 0L. Any other code gives a US-locale HTTP date formatter in GMT, so each thread has
 * its own SimpleDateFormat, which is not thread-safe.
 */
package app.remote;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import http.HttpDates;

public final class TypedThreadLocal extends ThreadLocal {

    public final int type;

    public TypedThreadLocal(int type) {
        this.type = type;
    }

    @Override
    public final Object initialValue() {
        switch (this.type) {
            case 0:
                return false;
            case 1:
                return 0L;
            default:
                final SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields, such as day 32, instead of
                // rolling them into the next month.
                format.setLenient(false);
                TimeZone zone = HttpDates.GMT;
                format.setTimeZone(zone);
                return format;
        }
    }
}
