/*
 * Routes a finished Graph request's response to one of two instrument report handlers, chosen by
 * the kind fixed at construction. The target object is cast to the type that handler expects.
 */
package app.instrument;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class InstrumentCallback implements GraphRequest.Callback {
    // Selects which instrument handler receives the response.
    public final int kind;
    public final Object target;

    public InstrumentCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompleted(final GraphResponse graphResponse) {
        switch (this.kind) {
            // Kind 0 expects the target to be an InstrumentData, and every other kind casts it to
            // ArrayList. A mismatched kind and target fails with ClassCastException only when the
            // response arrives.
            case 0: {
                ExceptionAnalyzer.onReportSent((InstrumentData) this.target, graphResponse);
                return;
            }
            default: {
                ErrorReportHandler.onReportsSent((ArrayList) this.target, graphResponse);
                return;
            }
        }
    }
}
