package app.compat;

import app.modern.ModernExceptionSink;
import app.platform.ProviderFactory;
import sink.DefaultExceptionSink;
import sink.ExceptionSink;

public class ApiSelectorFactory extends ProviderFactory {

    @Override
    public final ExceptionSink getProvider() {
        // Use the modern implementation when the SDK level is unknown or at least 24.
        Integer sdkInt = BuildSdkVersion.sdkInt;
        // Null means the SDK level could not be read or was not positive.
        boolean useModern = (sdkInt == null || sdkInt >= 24);
        return useModern ? new ModernExceptionSink() : new DefaultExceptionSink();
    }
}
