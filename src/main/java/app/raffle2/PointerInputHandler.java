/*
 * Installs a tap detector on a pointer input scope and hands the held FocusManager to the tap
 * callback: kind 0 uses a KeyboardActionsLambda, and every other kind uses a DispatchLambda built
 * with 8. Double-tap and long-press are not handled, and the press callback returns at once. The
 * suspend result is passed through so the gesture loop can suspend and resume.
 */
package app.raffle2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.dispatch.DispatchLambda;

import kotlin.Unit;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final androidx.compose.ui.focus.FocusManager pointerState;

    public PointerInputHandler(androidx.compose.ui.focus.FocusManager pointerState, int i) {
        this.kind = i;
        this.pointerState = pointerState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Arguments follow detectTapGestures order: no double-tap or long-press handler, a
                // press handler that does nothing, then the tap handler.
                Object result = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(scope, null, null, (pressScope, offset, pressContinuation) -> Unit.INSTANCE, (kotlin.jvm.functions.Function1) new KeyboardActionsLambda(this.pointerState, 0), continuation);
                // COROUTINE_SUSPENDED must be handed back unchanged so the caller resumes later;
                // any completed result is replaced by Unit.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Object result = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(scope, null, null, (pressScope, offset, pressContinuation) -> Unit.INSTANCE, new DispatchLambda(this.pointerState, 8), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
