package util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferUtil {
    /** Writes all the bytes of the buffer to the file. */
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        // The duplicate has its own position, so the caller's buffer position is left as it was.
        ByteBuffer bytes = buffer.duplicate();
        // Writes from index 0 up to the limit, whatever the caller's position was.
        bytes.position(0);
        try (FileChannel channel = new FileOutputStream(file).getChannel()) {
            // A channel write may take only part of the bytes, so it repeats until none remain.
            while (bytes.hasRemaining()) {
                channel.write(bytes);
            }
        }
    }
}
