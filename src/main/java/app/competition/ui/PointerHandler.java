package app.competition.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.competition.ResultCallbackHandler;

import app.coroutines.m3_2;
import app.coroutines.n3_2;
import app.coroutines.w2_2;

import app.carousel.VisibilityToggleRoutine;

import app.compose2.c1_2;

import kotlin.Unit;

import v2.a0_2;
import v2.q0_2;

/**
 * Pointer input handler whose behaviour is picked by kind. Every branch hands the same callback to
 * a different gesture routine.
 */
public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final c1_2 callback;

    public PointerHandler(c1_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(a0_2 scope, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object dragGestures = n3_2.f(scope, new DragFlingCollector(this.callback, null), continuation);
                return dragGestures == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? dragGestures : Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 differ only in the mode passed to VisibilityToggleRoutine, 0
                // versus 1.
                Object firstToggleResult = ((q0_2) scope).Z0(new VisibilityToggleRoutine(this.callback, null, 0), continuation);
                return firstToggleResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? firstToggleResult : Unit.INSTANCE;
            case 2:
                Object secondToggleResult = ((q0_2) scope).Z0(new VisibilityToggleRoutine(this.callback, null, 1), continuation);
                return secondToggleResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? secondToggleResult : Unit.INSTANCE;
            case 3:
                Object firstTapResult = m3_2.d(scope, null, null, new ResultCallbackHandler(this.callback, 6), continuation, 7);
                return firstTapResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? firstTapResult : Unit.INSTANCE;
            case 4:
                Object secondTapResult = m3_2.d(scope, null, null, new w2_2(this.callback, 14), continuation, 7);
                return secondTapResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? secondTapResult : Unit.INSTANCE;
            // Any kind other than 0 to 4 lands here, negative values included.
            default:
                Object thirdTapResult = m3_2.d(scope, null, null, new ResultCallbackHandler(this.callback, 8), continuation, 7);
                return thirdTapResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? thirdTapResult : Unit.INSTANCE;
        }
    }
}
