package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * All three kinds behave the same: each runs block once and finishes with Unit. super gets arity 2
 * to match Function2.
 */
public final class FetchRewardDetailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;
    public final int kind;

    public FetchRewardDetailContinuation(Function0 function0, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.block = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps block and kind, except that any kind above 1 becomes 2.
        switch (this.kind) {
            case 0:
                return new FetchRewardDetailContinuation(this.block, continuation, 0);
            case 1:
                return new FetchRewardDetailContinuation(this.block, continuation, 1);
            default:
                return new FetchRewardDetailContinuation(this.block, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each invoke builds a fresh copy bound to the given continuation and runs that
                // copy, never this instance.
                return ((FetchRewardDetailContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FetchRewardDetailContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FetchRewardDetailContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // M is applied to the incoming result before block runs. There is no suspension
                // point, so the coroutine completes in a single invokeSuspend call.
                ResultKt.throwOnFailure(obj);
                this.block.invoke();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.block.invoke();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }
}
