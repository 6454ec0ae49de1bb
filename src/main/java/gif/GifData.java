package gif;

import java.nio.ByteBuffer;

/** The bytes of a GIF. */
public class GifData {
    public ByteBuffer buffer;
}
