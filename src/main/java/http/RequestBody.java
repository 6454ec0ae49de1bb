package http;

import stream.BufferedSink;

public abstract class RequestBody {
    /** The number of bytes writeTo writes, or -1 if unknown. */
    public abstract long contentLength();

    public abstract void writeTo(BufferedSink sink);

    public abstract void flush();
}
