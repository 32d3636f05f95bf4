/*
 * Turns a pager page index into a no-argument click action. When invoked, it starts a coroutine in
 * the stored scope that runs a `PageScrollAction` for the stored `PagerState` and page. `kind`
 * only picks which `PageScrollAction` variant is built.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class DelayedLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int page;
    public final int kind;

    public DelayedLaunchAction(CoroutineScope coroutineScope, PagerState state, int i, int i2) {
        this.kind = i2;
        this.scope = coroutineScope;
        this.pagerState = state;
        this.page = i;
    }

    // Launches a PageScrollAction for the page in the scope.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind maps to `PageScrollAction` kind as follows: 0 to 0, 1 to 2, 2 to 6, and any other
        // value to 9.
        switch (this.kind) {
            case 0:
                // The nulls and the mask 3 leave `launch`'s context and start at their defaults.
                // `invoke` returns without waiting for the scroll to run.
                BuildersKt.launch$default(this.scope, null, null, new PageScrollAction(this.pagerState, this.page, null, 0), 3, null);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch$default(this.scope, null, null, new PageScrollAction(this.pagerState, this.page, null, 2), 3, null);
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch$default(this.scope, null, null, new PageScrollAction(this.pagerState, this.page, null, 6), 3, null);
                return Unit.INSTANCE;
            default:
                BuildersKt.launch$default(this.scope, null, null, new PageScrollAction(this.pagerState, this.page, null, 9), 3, null);
                return Unit.INSTANCE;
        }
    }
}
