/*
 * Wraps a view model in a coroutine body selected by a kind number, following the usual create,
 * invoke and invokeSuspend path of a suspend lambda. invoke uses create to build a fresh instance
 * for the given continuation, then runs its body with Unit as the resumed value. Every kind's body
 * does the same work: it rethrows a failed resume value, dereferences the view model so that a
 * null one throws, and returns Unit without suspending. create keeps the kind, so a copy made for
 * a new continuation stays in the same branch.
 */
package app.subscription2;

import app.rewards.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PresenterSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The kind is fixed at construction and may be any int. Only 0 to 17 have their own branches,
     * and every other value shares the default.
     */
    public final int kind;
    /**
     * The view model is typed as the base class, so any subclass can be captured. No subclass
     * members are reached here.
     */
    public final BaseViewModel presenter;

    public PresenterSuspendLambda(BaseViewModel presenter, kotlin.coroutines.Continuation continuation, int kind) {
        // The arity of 2 given to the superclass matches the scope and continuation that invoke
        // receives.
        super(2, continuation);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation continuation) {
        // Each case copies the kind into the new instance, so an instance of kind 5 yields another
        // of kind 5, bound to the new continuation.
        switch (kind) {
            case 0:
                BaseViewModel presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 0);
            case 1:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 1);
            case 2:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 2);
            case 3:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 3);
            case 4:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 4);
            case 5:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 5);
            case 6:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 6);
            case 7:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 7);
            case 8:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 8);
            case 9:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 9);
            case 10:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 10);
            case 11:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 11);
            case 12:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 12);
            case 13:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 13);
            case 14:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 14);
            case 15:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 15);
            case 16:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 16);
            case 17:
                presenter = this.presenter;
                return new PresenterSuspendLambda(presenter, continuation, 17);
            default:
                presenter = this.presenter;
                // Any kind outside 0 to 17 becomes 18 in the copy. For example, a lambda built
                // with kind 25 yields one of kind 18, and that copy still runs the default branch,
                // so behaviour does not change.
                return new PresenterSuspendLambda(presenter, continuation, 18);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = kind;
        // The scope cast only checks the type: a first argument that is not a scope throws
        // ClassCastException before any work. The scope is then passed to create, which does not
        // read it.
        p1 = (kotlinx.coroutines.CoroutineScope) p1;
        p2 = (kotlin.coroutines.Continuation) p2;
        switch (i) {
            case 0:
                // All branches do the same thing: create a fresh copy and run its body at once.
                // Calling invoke twice therefore runs the body twice, on separate instances.
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PresenterSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        int kind = this.kind;
        // The view model is read once, so every branch works on the same reference.
        BaseViewModel current = presenter;
        switch (kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception held in a failed resume value, so a
                // failure from the caller surfaces here instead of being dropped.
                kotlin.ResultKt.throwOnFailure(p1);
                // getClass serves only to dereference: a null view model throws
                // NullPointerException, and nothing is called on a non-null one.
                current.getClass();
                // Returning Unit instead of the suspended marker tells the caller that the body
                // finished in one step.
                return Unit.INSTANCE;
            case 1:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 2:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 3:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 4:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 5:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 6:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 7:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 8:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 9:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 10:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 11:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 12:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 13:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 14:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 15:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 16:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            case 17:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
            default:
                // The default branch covers kind 18 and any other unlisted value, with the same
                // steps as the numbered cases.
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                current.getClass();
                return Unit.INSTANCE;
        }
    }
}
