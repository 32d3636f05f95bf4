/*
 * Adapts ReferralScreensKt.CampaignStatus to a two-argument composable lambda that captures the
 * referral state. Both kind branches cast the first argument to a Composer, unbox the second and
 * call CampaignStatus with updateChangedFlags(1), so kind does not change what is drawn.
 */
package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.home.ActiveReferralState;

public final class CampaignStatusContent implements Function2 {
    public final int kind;
    public final ActiveReferralState $state;

    public CampaignStatusContent(ActiveReferralState activeReferralState, int changed, int kind) {
        this.kind = kind;
        this.$state = activeReferralState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReferralScreensKt.CampaignStatus(this.$state, composer, changed);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer defaultComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int defaultChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReferralScreensKt.CampaignStatus(this.$state, defaultComposer, defaultChanged);
                return Unit.INSTANCE;
        }
    }
}
