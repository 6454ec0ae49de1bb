/*
 * Attaches one throwable to another as suppressed through a reflectively held method, doing
 * nothing when it is absent, and supplies a default exception sink.
 */
package app.throwable

import sink.DefaultExceptionSink
import sink.ExceptionSink

public open class SuppressedExceptions {
  public open fun addSuppressed(cause: Throwable, exception: Throwable) {
    SuppressedMethodHolder.method?.invoke(cause, exception) // Result is ignored.
  }

  public open fun createSink(): ExceptionSink {
    return DefaultExceptionSink()
  }
}
