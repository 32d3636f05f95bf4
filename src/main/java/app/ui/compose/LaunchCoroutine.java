package app.ui.compose;

import app.tasks.EmailLoginAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * create copies scope, controller and flag, so each run uses the values captured at construction.
 */
public final class LaunchCoroutine extends eq.i_2 implements Function2 {
    public final xq.c0_2 scope;
    public final z.c_2 controller;
    public final boolean flag;

    public LaunchCoroutine(xq.c0_2 scope, z.c_2 controller, boolean flag, cq.c_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.controller = controller;
        this.flag = flag;
    }

    @Override
    public final cq.c_2 create(Object value, cq.c_2 continuation) {
        return new LaunchCoroutine(this.scope, this.controller, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((LaunchCoroutine) create((xq.c0_2) scopeArg, (cq.c_2) continuationArg)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        dq.a_2 suspended = dq.a_2.COROUTINE_SUSPENDED;
        n8.h0_2.M(result);
        // Hands a new EmailLoginAction, built from controller and flag, to xq.f0_2.z together with
        // the captured scope, then returns Unit.
        xq.f0_2.z(this.scope, null, new EmailLoginAction(this.controller, this.flag, null, 5), 3);
        return Unit.a;
    }
}
