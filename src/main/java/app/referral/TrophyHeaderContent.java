/*
 * Captures the modifier, highlight and visibility switches, icon and text resource ids, label and
 * change flags of ReferralScreensKt.drawTrophyHeader, and replays that call as a two-argument
 * composable lambda.
 */
package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrophyHeaderContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isHighlighted;
    /**
     * iconRes and textRes are both ints passed straight through, so their order in the constructor
     * must match the draw call's order.
     */
    public final int iconRes;
    public final int textRes;
    public final String label;
    public final boolean isVisible;
    public final int changed;

    public TrophyHeaderContent(androidx.compose.ui.Modifier modifier, boolean isHighlighted, int iconRes, int textRes, String label, boolean isVisible, int changed) {
        this.modifier = modifier;
        this.isHighlighted = isHighlighted;
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.label = label;
        this.isVisible = isVisible;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags example: a stored 2 is sent as updateChangedFlags(3).
        ReferralScreensKt.drawTrophyHeader(this.modifier, this.isHighlighted, this.iconRes, this.textRes, this.label, this.isVisible, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
