/*
 * Replays ReferralScreensKt.ReferralSummary as a two-argument composable lambda built from
 * captured referral counts, optional extra cash and mission totals, a click handler and the
 * caller's change flags.
 */
package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralSummaryContent implements Function2 {
    public final int currentReferrals;
    public final int maximumInvites;
    /**
     * extraCash and totalMissions are boxed, so either may be null and is passed on as null.
     */
    public final Integer extraCash;
    public final Integer totalMissions;
    public final Function0 onClick;
    public final int changed;

    public ReferralSummaryContent(int currentReferrals, int maximumInvites, Integer extraCash, Integer totalMissions, Function0 onClick, int changed) {
        this.currentReferrals = currentReferrals;
        this.maximumInvites = maximumInvites;
        this.extraCash = extraCash;
        this.totalMissions = totalMissions;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags sent are the stored changed with bit 0 set, so a stored 0 becomes
        // updateChangedFlags(1); changedArg only has to be an Integer.
        ReferralScreensKt.ReferralSummary(this.currentReferrals, this.maximumInvites, this.extraCash, this.totalMissions, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
