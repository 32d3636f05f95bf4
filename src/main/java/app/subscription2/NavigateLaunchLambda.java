/*
 * Starts a coroutine in a captured scope when invoked without arguments, passing the captured
 * navigator to the coroutine body.
 */
package app.subscription2;

import app.serialization.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 builds HomeUiState with 0 and any other kind with 2. Both then launch it in the captured
 * scope.
 */
public final class NavigateLaunchLambda implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Navigator navigator;

    public NavigateLaunchLambda(kotlinx.coroutines.CoroutineScope scope, Navigator navigator, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                HomeUiState state = new HomeUiState(navigator, null, 0);
                // The empty context adds nothing to the scope's own context, and default start
                // schedules the body at once. The returned job is dropped, so the coroutine stops
                // only when the scope is cancelled.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, state);
                return Unit.INSTANCE;
            default:
                state = new HomeUiState(navigator, null, 2);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, state);
                return Unit.INSTANCE;
        }
    }
}
