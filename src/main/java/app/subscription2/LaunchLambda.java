/*
 * Calls g2.m.a on the stored state, then starts a PageScrollAction in the captured coroutine
 * scope, passing the stored step.
 */
package app.subscription2;

import app.actions.PageScrollAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchLambda implements Function0 {
    public final m0.y_2 navController;
    public final g2.m state;
    public final int step;
    public final kotlinx.coroutines.CoroutineScope scope;

    public LaunchLambda(g2.m focusDirector, kotlinx.coroutines.CoroutineScope coroutineScope, m0.y_2 bannerState, int i) {
        this.state = focusDirector;
        this.scope = coroutineScope;
        this.navController = bannerState;
        this.step = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        g2.m.a(this.state);
        // launch returns without waiting, so invoke completes before the PageScrollAction
        // coroutine ends. The scope decides how long that coroutine may run.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageScrollAction(this.navController, this.step, null, 5));
        return Unit.INSTANCE;
    }
}
