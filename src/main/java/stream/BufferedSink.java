package stream;

import java.io.ByteArrayOutputStream;

/** Buffers bytes and hands them to its target when closed. */
public class BufferedSink {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public final SinkAdapter target;

    public BufferedSink(SinkAdapter target) {
        this.target = target;
    }

    public void close() {
        if (target != null) {
            target.write(buffer.toByteArray());
        }
        buffer.reset();
    }
}
