/*
 * Turns one MutableState into a pointer-input handler whose gesture logic is picked by kind. Kind
 * 0 runs a DragFlingCollector for each gesture, and kinds 1 and 2 run a VisibilityToggleRoutine
 * inside the pointer event scope. Kind 3, kind 4 and every other value run Compose tap detection,
 * each with a different tap handler. invoke follows the Kotlin continuation convention: every
 * branch hands back COROUTINE_SUSPENDED as is and otherwise returns Unit.
 */
package app.competition.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.competition.ResultCallbackHandler;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import app.coroutines.w2_2;

import app.carousel.VisibilityToggleRoutine;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * Chosen once at construction; values above 4 or below 0 all fall to the default tap branch.
     */
    public final int kind;
    /**
     * Shared by every branch: each gesture object built in invoke receives this same state.
     */
    public final MutableState callback;

    public PointerHandler(MutableState callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // awaitEachGesture restarts the collector for every new gesture until the
                // pointer-input coroutine is cancelled.
                Object dragGestures = ForEachGestureKt.awaitEachGesture(scope, new DragFlingCollector(this.callback, null), continuation);
                return dragGestures == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? dragGestures : Unit.INSTANCE;
            case 1:
                // The trailing 0 here and 1 in kind 2 are the only difference between kinds 1 and
                // 2.
                Object firstToggleResult = scope.awaitPointerEventScope(new VisibilityToggleRoutine(this.callback, null, 0), continuation);
                return firstToggleResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? firstToggleResult : Unit.INSTANCE;
            case 2:
                Object secondToggleResult = scope.awaitPointerEventScope(new VisibilityToggleRoutine(this.callback, null, 1), continuation);
                return secondToggleResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? secondToggleResult : Unit.INSTANCE;
            case 3:
                // The two leading nulls leave double tap and long press undetected, and the press
                // lambda does nothing. Only single taps reach the handler given last, here a
                // ResultCallbackHandler.
                Object firstTapResult = TapGestureDetectorKt.detectTapGestures(scope, null, null, (pressScope, offset, pressContinuation) -> Unit.INSTANCE, new ResultCallbackHandler(this.callback, 6), continuation);
                return firstTapResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? firstTapResult : Unit.INSTANCE;
            case 4:
                Object secondTapResult = TapGestureDetectorKt.detectTapGestures(scope, null, null, (pressScope, offset, pressContinuation) -> Unit.INSTANCE, new w2_2(this.callback, 14), continuation);
                return secondTapResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? secondTapResult : Unit.INSTANCE;
            default:
                Object thirdTapResult = TapGestureDetectorKt.detectTapGestures(scope, null, null, (pressScope, offset, pressContinuation) -> Unit.INSTANCE, new ResultCallbackHandler(this.callback, 8), continuation);
                return thirdTapResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? thirdTapResult : Unit.INSTANCE;
        }
    }
}
