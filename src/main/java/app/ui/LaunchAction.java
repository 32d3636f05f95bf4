/*
 * Acts as a click-style callback that launches a CoroutineTask in a given scope, carrying a pager
 * state and an index. The kind chosen at construction selects which task variant is started. The
 * launch is fire-and-forget: invoke returns Unit at once, without waiting for the task or
 * observing its failure.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAction implements Function0 {
    public final PagerState category;
    public final int index;
    public final int kind;
    public final CoroutineScope scope;

    /**
     * The index comes before the kind in the argument list (i, then i2), so swapping them silently
     * starts the wrong task.
     */
    public LaunchAction(CoroutineScope coroutineScope, PagerState pagerState, int i, int i2) {
        this.kind = i2;
        this.scope = coroutineScope;
        this.category = pagerState;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 map to task variants 0 and 1, kind 2 maps to 4, and every other kind maps
        // to 5. For example, kind 7 starts variant 5.
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this.category, this.index, null, 0));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this.category, this.index, null, 1));
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this.category, this.index, null, 4));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this.category, this.index, null, 5));
                return Unit.INSTANCE;
        }
    }
}
