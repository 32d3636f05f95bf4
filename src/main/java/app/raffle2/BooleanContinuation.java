/*
 * Adapts a boolean into a two-argument Kotlin suspend lambda that completes without suspending.
 * invoke casts the first argument to Boolean and calls create, which copies it into the value of a
 * fresh instance. It then runs that instance's invokeSuspend, which hands the same boolean back
 * boxed.
 */
package app.raffle2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean value;

    public BooleanContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object flag, Object completion) {
        ((Boolean) flag).getClass();
        return ((BooleanContinuation) create(flag, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object flag, Continuation continuation) {
        BooleanContinuation booleanContinuation = new BooleanContinuation(2, continuation);
        // Only the new instance gets the flag; the instance invoke was called on never reads its
        // own value.
        booleanContinuation.value = ((Boolean) flag).booleanValue();
        return booleanContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is checked for failure before the stored flag is returned.
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(this.value);
    }
}
