package app.raffle2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.dispatch.DispatchLambda;

import kotlin.Unit;

/**
 * Kind 0 installs KeyboardActionsLambda; any other kind installs DispatchLambda with tag 8. Both
 * use the same pointerState.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final g2.m pointerState;

    public PointerInputHandler(g2.m pointerState, int i) {
        this.kind = i;
        this.pointerState = pointerState;
    }

    @Override
    public final Object invoke(v2.a0_2 scope, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object result = d0.m3_2.d(scope, null, null, new KeyboardActionsLambda(this.pointerState, 0), continuation, 7);
                // A suspended result must be returned unchanged so the coroutine can resume. A
                // completed call is reported as Unit.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Object result = d0.m3_2.d(scope, null, null, new DispatchLambda(this.pointerState, 8), continuation, 7);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
