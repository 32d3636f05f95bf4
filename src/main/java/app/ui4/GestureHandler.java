/*
 * Handles pointer input in one of two ways chosen by kind. Kind 0 builds a Controller and runs a
 * q0_2 block inside a new coroutine scope; any other kind runs tap detection with a SwitchLambda.
 * The three Object fields are cast inside each branch, so a handler must be built with the types
 * its kind expects.
 */
package app.ui4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.q0_2;
import app.animation.Animator;
import app.common.Controller;
import app.compose2.ComposeCallback;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.ui.SwitchLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class GestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object handler;

    public GestureHandler(Object owner, Object state, Object handler, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.handler = handler;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Only 0 is matched exactly; every other kind value falls through to tap detection.
        switch (this.kind) {
            case 0: {
                GestureTarget target = (GestureTarget) this.owner;
                Controller controller = new Controller(target, (InteractionSource) this.state, (InteractionSource) this.handler, 15);
                Object runScoped = CoroutineScopeKt.coroutineScope(new q0_2(pointerInputScope, target, controller, null, 12), continuation);
                // A suspended result is returned as-is so the caller suspends too; a completed
                // result is replaced by Unit.
                return runScoped == CoroutineSingletons.COROUTINE_SUSPENDED ? runScoped : Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.owner;
                Animator animator = (Animator) this.state;
                ComposeCallback callback = (ComposeCallback) this.handler;
                // The SwitchLambda, built from the pointer scope, coroutine scope, animator and
                // callback, is the only handler passed; the other three handler arguments are
                // null.
                Object detected = TapGestureDetectorKt.detectTapGestures$default(pointerInputScope, null, null, null, new SwitchLambda(pointerInputScope, scope, animator, callback, 4), continuation, 7, null);
                return detected == CoroutineSingletons.COROUTINE_SUSPENDED ? detected : Unit.INSTANCE;
            }
        }
    }
}
