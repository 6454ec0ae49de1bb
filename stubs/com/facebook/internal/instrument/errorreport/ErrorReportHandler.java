// Stand-in for the Facebook SDK's com.facebook.internal.instrument.errorreport.ErrorReportHandler.
package com.facebook.internal.instrument.errorreport;

import com.facebook.GraphResponse;

import java.io.File;
import java.util.ArrayList;

public final class ErrorReportHandler {
    /** An error report file. */
    public static boolean isErrorReportFile(File dir, String name) {
        return name.matches("^error_log_[0-9]+\\.json$");
    }

    /** The answer to sent error reports: without the SDK none are sent, so none are cleared. */
    public static void onReportsSent(ArrayList reports, GraphResponse response) {
    }
}
