/*
 * Wraps navigation on a ReferralViewModel as a Function0. The caseIndex picks the destination and
 * host.navigateTo performs it, each time with a new CaseDispatchFunction(12). Case 0 opens
 * SelectPaymentMethodScreen, and any other index opens a PdfPreviewScreen for a fixed document
 * address.
 */
package app.founder;

import app.arguments.CaseDispatchFunction;
import app.home.ReferralViewModel;
import app.navigation3.PdfPreviewScreen;
import app.navigation3.SelectPaymentMethodScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Navigation actions on the captured host, selected by case index.
public final class DocumentLinkLambda implements Function0 {
    /**
     * Only 0 is handled by its own branch; every other value, negatives included, takes the
     * default branch.
     */
    public final int caseIndex;
    public final ReferralViewModel host;

    public DocumentLinkLambda(ReferralViewModel host, int opcode) {
        this.caseIndex = opcode;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // A new CaseDispatchFunction is created on each invoke, never shared between calls.
        switch (this.caseIndex) {
            case 0: {
                CaseDispatchFunction onReset = new CaseDispatchFunction(12);
                this.host.navigateTo(SelectPaymentMethodScreen.INSTANCE, onReset);
                return Unit.INSTANCE;
            }
            default: {
                PdfPreviewScreen target = new PdfPreviewScreen("https://www.dreamcar-draws.example/assets/docs/christmas-raf-tc.pdf");
                CaseDispatchFunction onReset2 = new CaseDispatchFunction(12);
                this.host.navigateTo(target, onReset2);
                return Unit.INSTANCE;
            }
        }
    }
}
