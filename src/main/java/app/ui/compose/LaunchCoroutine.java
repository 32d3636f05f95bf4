/*
 * Suspend lambda that, when run, starts an EmailLoginAction coroutine in the captured scope
 * instead of running that work itself. invoke makes a fresh copy bound to the given continuation
 * through create and runs invokeSuspend on it. invokeSuspend rethrows a failed result, then calls
 * BuildersKt.launch with an empty context and default start. It returns Unit without waiting for
 * the launched job.
 */
package app.ui.compose;

import app.tasks.EmailLoginAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final z.c_2 controller;
    public final boolean flag;

    public LaunchCoroutine(CoroutineScope scope, z.c_2 controller, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.controller = controller;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the continuation changes between copies.
        return new LaunchCoroutine(this.scope, this.controller, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((LaunchCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The job belongs to this.scope, not to the scope handed to invoke, so its lifetime
        // follows the captured scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailLoginAction(this.controller, this.flag, null, 5));
        return Unit.INSTANCE;
    }
}
