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
    public final Object invoke(a0_2 scope, cq.c_2 continuation) {
        switch (this.kind) {
            case 0:
                Object dragGestures = n3_2.f(scope, new DragFlingCollector(this.callback, null), continuation);
                return dragGestures == dq.a_2.COROUTINE_SUSPENDED ? dragGestures : Unit.a;
            case 1:
                // Kinds 1 and 2 differ only in the mode passed to VisibilityToggleRoutine, 0
                // versus 1.
                Object firstToggleResult = ((q0_2) scope).Z0(new VisibilityToggleRoutine(this.callback, null, 0), continuation);
                return firstToggleResult == dq.a_2.COROUTINE_SUSPENDED ? firstToggleResult : Unit.a;
            case 2:
                Object secondToggleResult = ((q0_2) scope).Z0(new VisibilityToggleRoutine(this.callback, null, 1), continuation);
                return secondToggleResult == dq.a_2.COROUTINE_SUSPENDED ? secondToggleResult : Unit.a;
            case 3:
                Object firstTapResult = m3_2.d(scope, null, null, new ResultCallbackHandler(this.callback, 6), continuation, 7);
                return firstTapResult == dq.a_2.COROUTINE_SUSPENDED ? firstTapResult : Unit.a;
            case 4:
                Object secondTapResult = m3_2.d(scope, null, null, new w2_2(this.callback, 14), continuation, 7);
                return secondTapResult == dq.a_2.COROUTINE_SUSPENDED ? secondTapResult : Unit.a;
            // Any kind other than 0 to 4 lands here, negative values included.
            default:
                Object thirdTapResult = m3_2.d(scope, null, null, new ResultCallbackHandler(this.callback, 8), continuation, 7);
                return thirdTapResult == dq.a_2.COROUTINE_SUSPENDED ? thirdTapResult : Unit.a;
        }
    }
}
