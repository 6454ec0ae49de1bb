package sink;

/** Where the platform's exceptions go. */
public abstract class ExceptionSink {
}
