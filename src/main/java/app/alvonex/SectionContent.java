/*
 * Recomposition entry for the direct-debit payment sections. When invoked with a Composer, it
 * calls PaymentContent.PaymentActivationInfo for variant 0 and PaymentContent.DirectDebitInfo
 * otherwise, passing the stored checkout config and payment actions. It returns Unit.
 */
package app.alvonex;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.subscription.DirectDebitCheckoutConfig;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {

    public final int variant;
    public final DirectDebitCheckoutConfig config;
    public final PaymentActions actions;
    /**
     * Changed flags from the original call; only the DirectDebitInfo branch reads them.
     */
    private final int flags;

    public SectionContent(DirectDebitCheckoutConfig config, PaymentActions actions, int flags, int variant) {
        this.variant = variant;
        this.config = config;
        this.actions = actions;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                // This branch ignores the stored flags and passes only bit 0.
                PaymentContent.PaymentActivationInfo(this.config, this.actions, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // The caller's changed flags with bit 0 set, as the 1 above does.
                PaymentContent.DirectDebitInfo(this.config, this.actions, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
