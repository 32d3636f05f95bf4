/*
 * Forwards a fixed subscription plan to a plan-selection callback when invoked without arguments,
 * and returns Unit.
 */
package app.subscription2;

import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlanSelectLambda implements Function0 {

    public final int kind;
    public final Function1 onPlanSelected;
    public final SubscriptionPlan plan;

    public PlanSelectLambda(Function1 onPlanSelected, SubscriptionPlan plan, int kind) {
        this.kind = kind;
        this.onPlanSelected = onPlanSelected;
        this.plan = plan;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values outside 0 to 2, makes the same call, so the kind never
        // changes behaviour. The callback's own return value is dropped.
        switch (kind) {
            case 0:
                onPlanSelected.invoke(plan);
                return Unit.INSTANCE;
            case 1:
                onPlanSelected.invoke(plan);
                return Unit.INSTANCE;
            case 2:
                onPlanSelected.invoke(plan);
                return Unit.INSTANCE;
            default:
                onPlanSelected.invoke(plan);
                return Unit.INSTANCE;
        }
    }
}
