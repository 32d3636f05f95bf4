/*
 * Captures the arguments of ReferralScreensKt.referralProgress and replays them as a two-argument
 * composable lambda, casting the first argument to a Composer and requiring the second to be an
 * Integer.
 */
package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralProgressContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * current, total and endValue are plain ints forwarded as is; nothing here relates them to
     * each other.
     */
    public final int current;
    public final int total;
    public final String label;
    public final app.referral2.ReferralProgressStyle style;
    public final int labelRes;
    public final int endValue;
    /**
     * A float forwarded unchanged; nothing here limits its range.
     */
    public final float fraction;

    public ReferralProgressContent(androidx.compose.ui.Modifier modifier, int current, int total, String label, app.referral2.ReferralProgressStyle style, int labelRes, int endValue, float fraction, int flags) {
        this.modifier = modifier;
        this.current = current;
        this.total = total;
        this.label = label;
        this.style = style;
        this.labelRes = labelRes;
        this.endValue = endValue;
        this.fraction = fraction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flag argument is always updateChangedFlags(1), independent of the constructor's
        // flags and of changedArg.
        ReferralScreensKt.referralProgress(this.modifier, this.current, this.total, this.label, this.style, this.labelRes, this.endValue, this.fraction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
