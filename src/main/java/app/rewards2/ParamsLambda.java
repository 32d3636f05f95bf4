/*
 * Stores the arguments for one rewardsTimeline call so the composer can run it again later with
 * only a Composer. The Integer mask passed to invoke is cast and then ignored.
 */
package app.rewards2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ParamsLambda implements Function2 {
    public final PassRewardsComposablesKt timeline;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ParamsLambda(PassRewardsComposablesKt timeline, boolean flag, int changed, int defaults) {
        this.timeline = timeline;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // OR-ing 1 sets the low bit before the flags are normalised. For example, a stored changed
        // of 4 is passed on as updateChangedFlags(5); defaults is passed through unchanged.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RewardsTimelineKt.rewardsTimeline(timeline, flag, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
