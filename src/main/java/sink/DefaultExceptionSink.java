/*
 * A concrete ExceptionSink subclass that adds no members of its own.
 */
package sink;

public class DefaultExceptionSink extends ExceptionSink {
}
