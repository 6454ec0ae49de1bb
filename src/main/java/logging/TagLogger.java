/*
 * Its constructor takes a tag and level and keeps neither.
 */
package logging;

public final class TagLogger {
    public TagLogger(String tag, int level) {
    }
}
