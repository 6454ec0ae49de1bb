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
        final int mode = this.mode;
        if (mode == 0) {
            return InstrumentUtility.〇O8(file, s);
        }
        if (mode == 1) {
            return InstrumentUtility.〇Ooo(file, s);
        }
        if (mode == 2) {
            return InstrumentUtility.O8〇oO8〇88(file, s);
        }
        return ErrorReportHandler.〇O8(file, s);
    }
}
