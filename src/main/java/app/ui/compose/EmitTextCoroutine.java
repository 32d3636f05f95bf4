/*
 * Suspend lambda that emits its captured text once on an Emitter when run. The mode field is
 * copied into each new instance made by create, but create, invoke and invokeSuspend behave the
 * same in both modes. invoke builds a fresh instance bound to the given continuation and runs
 * invokeSuspend on it immediately. invokeSuspend rethrows a failed result, otherwise emits without
 * suspending, and returns Unit.
 */
package app.ui.compose;

import events.Emitter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class EmitTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Emitter emitter;
    public final String text;

    public EmitTextCoroutine(Emitter emitter, String text, Continuation continuation, int mode) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.mode = mode;
        this.emitter = emitter;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new EmitTextCoroutine(this.emitter, this.text, continuation, 0);
            default:
                return new EmitTextCoroutine(this.emitter, this.text, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        switch (this.mode) {
            case 0:
                // The scope argument is cast but not otherwise used by the body.
                return ((EmitTextCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EmitTextCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure throws the exception held in a failed result, so in that case
                // emit is never reached.
                ResultKt.throwOnFailure(result);
                // There is no suspension point, so the coroutine finishes within this first call
                // and returns Unit rather than a suspended marker.
                this.emitter.emit(this.text);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.emitter.emit(this.text);
                return Unit.INSTANCE;
            }
        }
    }
}
