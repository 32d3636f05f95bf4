/*
 * A Function2 that composes either PlanCard or PlanDetails for the captured plan and highlight
 * flag, choosing by kind.
 */
package app.blackfriday;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanLaunchAction implements Function2 {
    /**
     * 0 selects PlanCard; any other value, not only 1, selects PlanDetails.
     */
    public final int kind;
    public final SubscriptionPlan plan;
    public final boolean highlighted;

    /**
     * The third int is not stored; kind is the fourth argument.
     */
    public PlanLaunchAction(SubscriptionPlan plan, boolean highlighted, int i, int kind) {
        this.kind = kind;
        this.plan = plan;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        int kind = this.kind;
        Composer composer = (Composer) arg;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0:
                // Both branches pass flags from updateChangedFlags(1) and discard the incoming
                // Integer after its cast.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                BlackFridayComponents.PlanCard(plan, this.highlighted, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                BlackFridayComponents.PlanDetails(plan, this.highlighted, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
