/*
 * Replays ReferralScreensKt.MembershipBadge as a two-argument composable lambda from the captured
 * modifier, status, change flags and defaults mask; both kinds make the identical call.
 */
package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.home.RafStatus;

public final class MembershipBadgeContent implements Function2 {
    /**
     * The caller's flags, stored. invoke passes updateChangedFlags of this value with bit 0 set:
     * for example, 4 becomes 5 before the update.
     */
    public final int $$changed;
    /**
     * Forwarded unchanged as the last argument of MembershipBadge on every invoke.
     */
    public final int $$default;
    public final androidx.compose.ui.Modifier $modifier;
    public final RafStatus $status;
    public final int kind;

    public MembershipBadgeContent(androidx.compose.ui.Modifier modifier, RafStatus rafStatus, int changed, int defaults, int kind) {
        this.$modifier = modifier;
        this.$status = rafStatus;
        this.$$changed = changed;
        this.$$default = defaults;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                ReferralScreensKt.MembershipBadge(this.$modifier, this.$status, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                ReferralScreensKt.MembershipBadge(this.$modifier, this.$status, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
