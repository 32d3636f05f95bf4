/*
 * Holds every argument of ReferralScreensKt.MilestoneCard. When invoked as a two-argument
 * composable lambda with a Composer, it draws that card again with the same data, position, detail
 * and highlight switches, and flags.
 */
package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MilestoneCardContent implements Function2 {
    public final app.referral2.MilestoneData data;
    public final int position;
    public final boolean showDetails;
    public final boolean highlighted;
    /**
     * Passed straight to MilestoneCard as its own argument, separate from the change flags held in
     * changed.
     */
    public final int flags;
    /**
     * The caller's change flags; with bit 0 set, 2 becomes 3 before updateChangedFlags.
     */
    private final int changed;

    public MilestoneCardContent(app.referral2.MilestoneData milestoneData, int position, boolean showDetails, boolean highlighted, int flags, int changed) {
        this.data = milestoneData;
        this.position = position;
        this.showDetails = showDetails;
        this.highlighted = highlighted;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The trailing argument comes from the captured changed flags with bit 0 set. changedArg is only unboxed.
        ReferralScreensKt.MilestoneCard(this.data, this.position, this.showDetails, this.highlighted, this.flags, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
