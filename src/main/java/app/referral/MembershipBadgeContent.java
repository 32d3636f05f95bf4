package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.home.RafStatus;

/**
 * Composable content that renders MembershipBadge from the captured modifier and status. Both
 * kinds render the same thing.
 */
public final class MembershipBadgeContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final b2.t_2 $modifier;
    public final RafStatus $status;
    public final int kind;

    public MembershipBadgeContent(b2.t_2 modifier, RafStatus rafStatus, int changed, int defaults, int kind) {
        this.$modifier = modifier;
        this.$status = rafStatus;
        this.$$changed = changed;
        this.$$default = defaults;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        k1.m composer = (k1.m) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // The low bit of $$changed is forced on, so 6 becomes 7. $$default is passed on
                // unchanged.
                ReferralScreensKt.MembershipBadge(this.$modifier, this.$status, composer, k1.g_2.J(this.$$changed | 1), this.$$default);
                return Unit.a;
            default:
                ReferralScreensKt.MembershipBadge(this.$modifier, this.$status, composer, k1.g_2.J(this.$$changed | 1), this.$$default);
                return Unit.a;
        }
    }
}
