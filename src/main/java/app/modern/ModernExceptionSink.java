package app.modern;

import sink.ExceptionSink;

/** The exception sink for SDK 24 and up. */
public class ModernExceptionSink extends ExceptionSink {
}
