// Stand-in for the Facebook SDK's com.facebook.internal.instrument.ExceptionAnalyzer.
// Without the SDK no report is sent, so an answer to one has nothing to clear.
package com.facebook.internal.instrument;

import com.facebook.GraphResponse;

public final class ExceptionAnalyzer {
    public static void onReportSent(InstrumentData data, GraphResponse response) {
    }
}
