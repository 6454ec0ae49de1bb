/*
 * Wraps another request body so that its length reads as unknown and its bytes pass through a new
 * buffered sink layered over the caller's sink.
 */
package websocket.ssl;

import stream.BufferedSink;
import stream.Logging;
import stream.SinkAdapter;

import http.RequestBody;

import java.util.logging.Logger;

public final class ChunkedRequestBody extends RequestBody {

    private final RequestBody delegate;

    public ChunkedRequestBody(RequestBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public long contentLength() {
        // Returns -1 whatever the delegate's length is.
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) {
        SinkAdapter adapter = new SinkAdapter(sink);
        // reading the static logger makes sure its holder class is initialised
        Logger logger = Logging.logger;
        BufferedSink bufferedSink = new BufferedSink(adapter);
        delegate.writeTo(bufferedSink);
        // The sink is closed only after the delegate has finished writing into it.
        bufferedSink.close();
    }

    @Override
    public void flush() {
        delegate.flush();
    }
}
