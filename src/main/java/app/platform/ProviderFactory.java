package app.platform;

import sink.ExceptionSink;

/** Picks the exception sink that suits the platform. */
public abstract class ProviderFactory {
    public abstract ExceptionSink getProvider();
}
