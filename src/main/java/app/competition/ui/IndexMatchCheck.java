/*
 * Suspend predicate over an int index. Each call builds a new copy that holds the received index
 * as current and compares it with the fixed expected index. It returns a Boolean without
 * suspending.
 */
package app.competition.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


// Yields whether the received index equals the expected one.
public final class IndexMatchCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final int expected;
    public int current;

    public IndexMatchCheck(int expected, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.expected = expected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object completion) {
        // The index must be a Number. For example, with expected 2, an index of 2 yields TRUE and
        // 3 yields FALSE.
        int intValue = ((Number) index).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        return ((IndexMatchCheck) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object index, kotlin.coroutines.Continuation continuation) {
        // expected is carried over unchanged, so every copy compares against the value given to
        // the first constructor.
        IndexMatchCheck indexMatchCheck = new IndexMatchCheck(this.expected, continuation);
        indexMatchCheck.current = ((Number) index).intValue();
        return indexMatchCheck;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Boolean.valueOf(current == expected);
    }
}
