/*
 * Pointer input handler that runs one of two gesture loops chosen by kind; first and second hold
 * the collaborators that loop needs. Kind 0 runs a SettleDetector for each gesture. Any other kind
 * runs a DeepLinkState inside a child coroutine scope. Either way it returns Unit when the work
 * ends without suspending, or hands the suspension marker up so the caller waits.
 */
package app.callbacks;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.prize.ui.ColumnSlots;

import androidx.compose.foundation.gestures.ForEachGestureKt;

import app.compose2.c1_2;

import kotlin.Unit;

import ui.compose.DeepLinkState;
import ui.compose.RefreshHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;
import v2.q0_2;

import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public PointerInputHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(PointerInputScope owner, kotlin.coroutines.Continuation source) {
        switch (kind) {
            case 0: {
                q0_2 density = (q0_2) owner;
                // Throws a NullPointerException at once if the scope is null. The cast above also
                // requires the scope to implement q0_2.
                density.getClass();
                float zero = b3.l_2.x(density).W.f();
                Object data = ForEachGestureKt.awaitEachGesture(owner, new SettleDetector(zero, (c1_2) first, (c1_2) second, null), source);
                return data != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : data;
            }
            default: {
                Object data = CoroutineScopeKt.coroutineScope(new DeepLinkState(owner, (RefreshHandler) first, (ColumnSlots) second, null), source);
                return data != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : data;
            }
        }
    }
}
