/*
 * Passes a completed Graph API response to one of two handlers chosen by kind. Kind 0 casts the
 * target to InstrumentData and calls ExceptionAnalyzer.a, and any other kind casts it to ArrayList
 * and calls ErrorReportHandler.a.
 */
package instrument;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class InstrumentCallback implements GraphRequest.Callback {
    public final int kind;
    public final Object target;

    /**
     * The target must have the type its kind expects, or onCompleted throws ClassCastException
     * when the response arrives.
     */
    public InstrumentCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.kind) {
            case 0:
                ExceptionAnalyzer.a((InstrumentData) this.target, graphResponse);
                return;
            default:
                ErrorReportHandler.a((ArrayList) this.target, graphResponse);
                return;
        }
    }
}
