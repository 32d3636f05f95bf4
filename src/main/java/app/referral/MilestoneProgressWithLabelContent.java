/*
 * Packages the ten arguments of drawMilestoneProgressWithLabel, plus the caller's change flags, so
 * that call can be repeated as a two-argument composable lambda. Each invoke casts the first
 * argument to a Composer, unboxes the second, and forwards every field in constructor order.
 */
package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MilestoneProgressWithLabelContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * progress, maxValue and currentValue are boxed Integers and reach the draw call unchanged,
     * null included.
     */
    public final Integer progress;
    public final String label;
    public final int labelRes;
    public final int labelColor;
    public final Integer maxValue;
    public final Integer currentValue;
    public final int spacing;
    public final Function0 onClick;
    public final boolean enabled;
    private final int changed;

    /**
     * Parameter order matches the draw call's argument order. Swapping two ints such as labelRes
     * and labelColor would still compile and would quietly mix them up.
     */
    public MilestoneProgressWithLabelContent(androidx.compose.ui.Modifier modifier, Integer progress, String label, int labelRes, int labelColor, Integer maxValue, Integer currentValue, int spacing, Function0 onClick, boolean enabled, int changed) {
        this.modifier = modifier;
        this.progress = progress;
        this.label = label;
        this.labelRes = labelRes;
        this.labelColor = labelColor;
        this.maxValue = maxValue;
        this.currentValue = currentValue;
        this.spacing = spacing;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flag value comes from the changed value captured at construction, whatever changedArg holds.
        ReferralScreensKt.drawMilestoneProgressWithLabel(this.modifier, this.progress, this.label, this.labelRes, this.labelColor, this.maxValue, this.currentValue, this.spacing, this.onClick, this.enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
