/*
 * Captures the modifier, current and total counts, click handler and change flags of
 * drawMilestoneProgress so the call can be rerun as a two-argument composable lambda. invoke casts
 * its first argument to a Composer and requires the second to be an Integer before calling. Kind
 * only selects between two identical branches.
 */
package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MilestoneProgressContent implements Function2 {
    public final int kind;
    /**
     * Boxed and passed through as is, so null reaches drawMilestoneProgress unchanged; the same
     * holds for $total.
     */
    public final Integer $current;
    public final Function0 $onClick;
    public final androidx.compose.ui.Modifier $modifier;
    public final Integer $total;
    /**
     * Example: a stored 8 is sent as updateChangedFlags(9).
     */
    private final int $changed;

    public MilestoneProgressContent(androidx.compose.ui.Modifier modifier, Integer current, Integer total, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$current = current;
        this.$total = total;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Both kinds forward the same arguments, with the flag value built from the
                // caller's changed flags with the force bit set.
                ReferralScreensKt.drawMilestoneProgress(this.$modifier, this.$current, this.$total, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                ReferralScreensKt.drawMilestoneProgress(this.$modifier, this.$current, this.$total, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
