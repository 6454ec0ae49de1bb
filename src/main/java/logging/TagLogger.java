package logging;

/** A logger for one tag, up to the given log level. */
public final class TagLogger {
    public final String tag;
    public final int level;

    public TagLogger(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }
}
