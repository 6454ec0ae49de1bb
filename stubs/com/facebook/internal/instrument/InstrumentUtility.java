// Stand-in for the Facebook SDK's com.facebook.internal.instrument.InstrumentUtility:
// the file filters that pick out its saved report files.
package com.facebook.internal.instrument;

import java.io.File;

public final class InstrumentUtility {
    /** A crash report file. */
    public static boolean isCrashReportFile(File dir, String name) {
        return name.matches("^crash_log_[0-9]+\\.json$");
    }

    /** An exception analysis report file. */
    public static boolean isAnalysisReportFile(File dir, String name) {
        return name.matches("^analysis_log_[0-9]+\\.json$");
    }

    /** An ANR report file. */
    public static boolean isAnrReportFile(File dir, String name) {
        return name.matches("^anr_log_[0-9]+\\.json$");
    }
}
