package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content for drawMilestoneProgress. current and total are nullable Integers passed on
 * as they are, so a missing count reaches drawMilestoneProgress as null.
 */
public final class MilestoneProgressContent implements Function2 {
    public final int kind;
    public final Integer $current;
    public final Function0 $onClick;
    public final androidx.compose.ui.Modifier $modifier;
    public final Integer $total;

    public MilestoneProgressContent(androidx.compose.ui.Modifier modifier, Integer current, Integer total, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$current = current;
        this.$total = total;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Both kinds forward the same arguments, with the flag value built from the
                // constant 7 instead of changedArg.
                ReferralScreensKt.drawMilestoneProgress(this.$modifier, this.$current, this.$total, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                ReferralScreensKt.drawMilestoneProgress(this.$modifier, this.$current, this.$total, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
