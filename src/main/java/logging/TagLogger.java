package logging;

/** A logger for one tag, up to the given log level. */
public final class TagLogger {
    public TagLogger(String tag, int level) {
    }
}
