/*
 * Holds a public, mutable pair of long values, start and end.
 */
package websocket.ssl;

public final class Range {

    public long start;
    public long end;
}
