/*
 * Starts a coroutine on a captured CoroutineScope that runs a ScrollToPageEffect built from two
 * captured state objects. The stored index picks which of four effect variants is created, and
 * each invocation launches a fresh coroutine rather than reusing an earlier one.
 */
package app.founder;

import app.ui2.l2_2;
import app.compose2.c1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchLambda implements Function0 {
    public final int $field;
    public final c1_2 $this_launchMainChallenge$inlined;
    public final l2_2 $currentVerticalPage$delegate;
    public final CoroutineScope $initialPage;

    /**
     * Arguments land in differently named fields: power becomes the scope, state and pagerState
     * the two effect inputs, and vpaCount the variant index.
     */
    public LaunchLambda(CoroutineScope power, l2_2 state, c1_2 pagerState, int vpaCount) {
        this.$field = vpaCount;
        this.$initialPage = power;
        this.$currentVerticalPage$delegate = state;
        this.$this_launchMainChallenge$inlined = pagerState;
    }

    @Override
    public final Object invoke() {
        // Each launch uses EmptyCoroutineContext and CoroutineStart.DEFAULT, so the coroutine runs
        // in the scope's own context and is scheduled at once; cancelling the scope cancels it.
        switch (this.$field) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch(this.$initialPage, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollToPageEffect(this.$currentVerticalPage$delegate, this.$this_launchMainChallenge$inlined, null, 0));
                return Unit.INSTANCE;
            case 1:
                // Only variant 1 returns the launched Job, letting a caller keep or cancel it;
                // variants 0, 2 and any other index return Unit.
                return kotlinx.coroutines.BuildersKt.launch(this.$initialPage, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollToPageEffect(this.$currentVerticalPage$delegate, this.$this_launchMainChallenge$inlined, null, 1));
            case 2:
                kotlinx.coroutines.BuildersKt.launch(this.$initialPage, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollToPageEffect(this.$currentVerticalPage$delegate, this.$this_launchMainChallenge$inlined, null, 2));
                return Unit.INSTANCE;
            default:
                kotlinx.coroutines.BuildersKt.launch(this.$initialPage, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollToPageEffect(this.$currentVerticalPage$delegate, this.$this_launchMainChallenge$inlined, null, 3));
                return Unit.INSTANCE;
        }
    }
}
