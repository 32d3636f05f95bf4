/*
 * Wraps a plain Function0 as a two-argument suspend lambda that runs the block once and completes
 * with Unit. A caller invokes it with a scope and a completion, invoke builds a fresh copy through
 * create, and that copy's invokeSuspend does the work. The body has no suspension point, so it
 * finishes in a single step. The three kind values carry identical behaviour.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchRewardDetailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;
    public final int kind;

    /**
     * The arity of 2 passed to super matches Function2: a scope plus the completion continuation.
     */
    public FetchRewardDetailContinuation(Function0 block, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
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
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0:
                return ((FetchRewardDetailContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FetchRewardDetailContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FetchRewardDetailContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // A failed result is rethrown before the block runs, so the block never executes
                // after an upstream failure.
                ResultKt.throwOnFailure(result);
                // The block's own return value is dropped and Unit is returned instead.
                this.block.invoke();
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                this.block.invoke();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }
}
