/*
 * An abstract base with no members, extended by DefaultExceptionSink.
 */
package sink;

public abstract class ExceptionSink {
}
