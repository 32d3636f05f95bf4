package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.core.h0_2;

import xq.c0_2;

/**
 * All three kinds behave the same: each runs block once and finishes with Unit. super gets arity 2
 * to match Function2.
 */
public final class FetchRewardDetailContinuation extends eq.i_2 implements Function2 {
    public final Function0 block;
    public final int kind;

    public FetchRewardDetailContinuation(Function0 function0, cq.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.block = function0;
    }

    @Override
    public final cq.c_2 create(Object obj, cq.c_2 continuation) {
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
                return ((FetchRewardDetailContinuation) create((c0_2) obj, (cq.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FetchRewardDetailContinuation) create((c0_2) obj, (cq.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FetchRewardDetailContinuation) create((c0_2) obj, (cq.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                dq.a_2 coroutineSingletons = dq.a_2.COROUTINE_SUSPENDED;
                // M is applied to the incoming result before block runs. There is no suspension
                // point, so the coroutine completes in a single invokeSuspend call.
                h0_2.M(obj);
                this.block.invoke();
                return Unit.INSTANCE;
            case 1:
                dq.a_2 coroutineSingletons2 = dq.a_2.COROUTINE_SUSPENDED;
                h0_2.M(obj);
                this.block.invoke();
                return Unit.INSTANCE;
            default:
                dq.a_2 coroutineSingletons3 = dq.a_2.COROUTINE_SUSPENDED;
                h0_2.M(obj);
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }
}
