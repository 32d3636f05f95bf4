package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import m0.y_2;

import xq.c0_2;
import xq.f0_2;

public final class DelayedLaunchAction implements Function0 {
    public final c0_2 scope;
    public final y_2 pagerState;
    public final int page;
    public final int kind;

    /**
     * page is the pager index to scroll to. The scroll kind comes from kind, not from page.
     */
    public DelayedLaunchAction(c0_2 coroutineScope, y_2 state, int i, int i2) {
        this.kind = i2;
        this.scope = coroutineScope;
        this.pagerState = state;
        this.page = i;
    }

    // Launches a PageScrollAction for the page in the scope.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds are remapped, not passed through: 0 gives PageScrollAction kind 0, 1 gives 2, 2
        // gives 6, and anything else gives 9.
        switch (this.kind) {
            case 0:
                f0_2.z(this.scope, null, new PageScrollAction(this.pagerState, this.page, null, 0), 3);
                return Unit.a;
            case 1:
                f0_2.z(this.scope, null, new PageScrollAction(this.pagerState, this.page, null, 2), 3);
                return Unit.a;
            case 2:
                f0_2.z(this.scope, null, new PageScrollAction(this.pagerState, this.page, null, 6), 3);
                return Unit.a;
            default:
                f0_2.z(this.scope, null, new PageScrollAction(this.pagerState, this.page, null, 9), 3);
                return Unit.a;
        }
    }
}
