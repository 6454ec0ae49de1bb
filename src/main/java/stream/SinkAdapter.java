package stream;

/** Writes into the buffer of a BufferedSink. */
public class SinkAdapter {
    public final BufferedSink sink;

    public SinkAdapter(BufferedSink sink) {
        this.sink = sink;
    }

    public void write(byte[] bytes) {
        sink.buffer.write(bytes, 0, bytes.length);
    }
}
