package http;

import java.util.TimeZone;

/**
 * GMT is one shared mutable TimeZone; changing its id or offset affects every user.
 */
public final class HttpDates {
    /** HTTP dates are always in GMT. */
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");
}
