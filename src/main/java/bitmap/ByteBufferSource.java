/*
 * Lets MediaDataSource readers fetch a ByteBuffer's bytes at any offset through a private
 * duplicate, so the caller's position and limit stay untouched.
 */
package bitmap;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer.duplicate();
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        // With limit 100, position 90 and size 20, ten bytes are copied and 10 returned.
        int count = Math.min(size, buffer.remaining());
        buffer.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
