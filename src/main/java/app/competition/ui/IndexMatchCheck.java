package app.competition.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.core.h0_2;

// Yields whether the received index equals the expected one.
public final class IndexMatchCheck extends eq.i_2 implements Function2 {

    public final int expected;
    public int current;

    public IndexMatchCheck(int expected, cq.c_2 continuation) {
        super(2, continuation);
        this.expected = expected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        cq.c_2 continuation = (cq.c_2) obj2;
        return ((IndexMatchCheck) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final cq.c_2 create(Object obj, cq.c_2 continuation) {
        IndexMatchCheck indexMatchCheck = new IndexMatchCheck(this.expected, continuation);
        indexMatchCheck.current = ((Number) obj).intValue();
        return indexMatchCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point. With expected 2, an index of 2 gives true and 3 gives
        // false.
        int i = current;
        dq.a_2 coroutineSingletons = dq.a_2.COROUTINE_SUSPENDED;
        h0_2.M(obj);
        return Boolean.valueOf(i == expected);
    }
}
