/*
 * Suspend lambda that applies one state change to a ColumnSlots, chosen by phase. Phase 0 clears
 * inProgress, 1 calls refresh, 2 calls update with the current inProgress, and any other phase
 * calls reset. None of the branches suspends, so invokeSuspend finishes in one step and returns
 * Unit.
 */
package app.prize.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateUpdateCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int phase;
    public final ColumnSlots owner;

    public StateUpdateCoroutine(ColumnSlots carousel, Continuation continuation, int phase) {
        super(1, continuation);
        this.phase = phase;
        this.owner = carousel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Makes a fresh coroutine for the given completion with the same owner and phase. Any
        // phase above 2 or below 0 becomes 3, which invokeSuspend treats the same as other values
        // outside 0 to 2.
        switch(this.phase) {
            case 0: {
                return new StateUpdateCoroutine(owner, completion, 0);
            }
            case 1: {
                return new StateUpdateCoroutine(owner, completion, 1);
            }
            case 2: {
                return new StateUpdateCoroutine(owner, completion, 2);
            }
            default: {
                return new StateUpdateCoroutine(owner, completion, 3);
            }
        }
    }

    @Override
    public final Object invoke(Object completion) {
        // Each call creates a new instance and runs it at once with Unit as the resume value.
        return ((StateUpdateCoroutine) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ColumnSlots slots = this.owner;
        switch(this.phase) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, so no state change happens
                // in that case.
                kotlin.ResultKt.throwOnFailure(result);
                slots.inProgress = false;
                break;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                slots.refresh();
                break;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                slots.update(slots.inProgress);
                break;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                slots.reset();
            }
        }
        return Unit.INSTANCE;
    }
}
