/*
 * Narrows a directory listing to one category of instrument report file, picking the matching name
 * test from the mode.
 */
package app.instrument;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.io.File;
import java.io.FilenameFilter;

// The mode selects which instrument file filter is applied.
public final class InstrumentFileFilter implements FilenameFilter {
    public final int mode;

    public InstrumentFileFilter(final int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(final File file, final String s) {
        // Mode 0 keeps crash reports, 1 keeps analysis reports and 2 keeps ANR reports.
        if (mode == 0) {
            return InstrumentUtility.isCrashReportFile(file, s);
        }
        if (mode == 1) {
            return InstrumentUtility.isAnalysisReportFile(file, s);
        }
        if (mode == 2) {
            return InstrumentUtility.isAnrReportFile(file, s);
        }
        // Any other mode, such as 3 or -1, falls through to the error report test instead of
        // rejecting everything.
        return ErrorReportHandler.isErrorReportFile(file, s);
    }
}
