/*
 * Captures every argument of one QuickSelectTickets call so that the Compose runtime can run the
 * same call again later. invoke replays it with the stored callbacks, ticket bounds and pricing
 * data, using whatever composer the runtime passes in. The stored changed and defaults bit masks
 * are refreshed through updateChangedFlags before each replay, so the callee sees flags in the
 * form it expects.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    public final Function0 onDecrease;
    public final Function0 onIncrease;
    public final Function0 onSelect;
    public final Function0 onDismiss;
    public final int ticketCount;
    public final int minTickets;
    public final int maxTickets;
    public final Integer selectedTickets;
    public final int mostChancesTickets;
    public final Double popularPercent;
    public final Double bestValuePercent;
    public final Integer popularTickets;
    public final Integer bestValueTickets;
    /**
     * These are the bit masks from the original call; changed records parameter change state and
     * defaults records which parameters took their default values.
     */
    public final int changed;
    public final int defaults;

    public ComposableCallLambda(Function0 onDecrease, Function0 onIncrease, Function0 onSelect, Function0 onDismiss, int ticketCount, int minTickets, int maxTickets, Integer selectedTickets, int mostChancesTickets, Double popularPercent, Double bestValuePercent, Integer popularTickets, Integer bestValueTickets, int changed, int defaults) {
        this.onDecrease = onDecrease;
        this.onIncrease = onIncrease;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.ticketCount = ticketCount;
        this.minTickets = minTickets;
        this.maxTickets = maxTickets;
        this.selectedTickets = selectedTickets;
        this.mostChancesTickets = mostChancesTickets;
        this.popularPercent = popularPercent;
        this.bestValuePercent = bestValuePercent;
        this.popularTickets = popularTickets;
        this.bestValueTickets = bestValueTickets;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // OR-ing in bit 0 sets the forcing bit, so QuickSelectTickets does not skip its body on
        // this replay.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The defaults mask gets no forcing bit because it only describes which parameters used
        // default values.
        int defaultFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        CartComposables.QuickSelectTickets(this.onDecrease, this.onIncrease, this.onSelect, this.onDismiss, this.ticketCount, this.minTickets, this.maxTickets, this.selectedTickets, this.mostChancesTickets, this.popularPercent, this.bestValuePercent, this.popularTickets, this.bestValueTickets, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
