/*
 * Shares one java.util.logging Logger named "stream", made when the class loads.
 */
package stream;

import java.util.logging.Logger;

public final class Logging {
    public static final Logger logger = Logger.getLogger("stream");
}
