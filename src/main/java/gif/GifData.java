/*
 * Holds a single public, mutable ByteBuffer field and nothing else.
 */
package gif;

import java.nio.ByteBuffer;

public class GifData {
    public ByteBuffer buffer;
}
