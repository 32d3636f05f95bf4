/*
 * Runs a two-parameter Kotlin suspend lambda whose body only checks its input. invoke copies this
 * instance onto the given completion through create, then starts the copy with Unit, and
 * invokeSuspend returns Unit at once without suspending. Each copy keeps the same view model and
 * variant index, so the result does not depend on which instance is invoked. In each of the three
 * methods, all thirty switch branches are identical apart from the index they pass on, so the
 * index changes no result.
 */
package app.competition;


import app.rewards.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda with 30 variants selected by {@code stateIndex}; every variant
 * rethrows a failed result, checks the view model for null and returns Unit.
 */
public final class CompetitionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The expected range is 0 to 29. create maps any value outside 0 to 28 to 29, so a copy of an
     * instance built with 40 or -1 carries 29.
     */
    public final int stateIndex;

    /**
     * Passed unchanged to every copy made by create. invokeSuspend dereferences it, so a null here
     * surfaces only when the body runs, not at construction.
     */
    public final BaseViewModel viewModel;

    /**
     * Creates a new CompetitionCoroutine instance.
     *
     * @param viewModel The view model captured by the lambda
     * @param continuation The continuation for coroutine execution
     * @param stateIndex The variant of the lambda
     */
    public CompetitionCoroutine(BaseViewModel viewModel, kotlin.coroutines.Continuation continuation, int stateIndex) {
        // Registers arity 2 with the base lambda, matching Function2, and gives the continuation
        // to the base class as the completion that receives the body's result.
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.viewModel = viewModel;
    }

    /**
     * Creates a new instance of the same variant bound to the given continuation.
     *
     * @param obj The object parameter
     * @param continuation The continuation for the new instance
     * @return The new instance
     */
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each case builds a fresh instance instead of reusing this one, so the same lambda object
        // can be started several times with different completions.
        switch (this.stateIndex) {
            case 0: return new CompetitionCoroutine(this.viewModel, continuation, 0);
            case 1: return new CompetitionCoroutine(this.viewModel, continuation, 1);
            case 2: return new CompetitionCoroutine(this.viewModel, continuation, 2);
            case 3: return new CompetitionCoroutine(this.viewModel, continuation, 3);
            case 4: return new CompetitionCoroutine(this.viewModel, continuation, 4);
            case 5: return new CompetitionCoroutine(this.viewModel, continuation, 5);
            case 6: return new CompetitionCoroutine(this.viewModel, continuation, 6);
            case 7: return new CompetitionCoroutine(this.viewModel, continuation, 7);
            case 8: return new CompetitionCoroutine(this.viewModel, continuation, 8);
            case 9: return new CompetitionCoroutine(this.viewModel, continuation, 9);
            case 10: return new CompetitionCoroutine(this.viewModel, continuation, 10);
            case 11: return new CompetitionCoroutine(this.viewModel, continuation, 11);
            case 12: return new CompetitionCoroutine(this.viewModel, continuation, 12);
            case 13: return new CompetitionCoroutine(this.viewModel, continuation, 13);
            case 14: return new CompetitionCoroutine(this.viewModel, continuation, 14);
            case 15: return new CompetitionCoroutine(this.viewModel, continuation, 15);
            case 16: return new CompetitionCoroutine(this.viewModel, continuation, 16);
            case 17: return new CompetitionCoroutine(this.viewModel, continuation, 17);
            case 18: return new CompetitionCoroutine(this.viewModel, continuation, 18);
            case 19: return new CompetitionCoroutine(this.viewModel, continuation, 19);
            case 20: return new CompetitionCoroutine(this.viewModel, continuation, 20);
            case 21: return new CompetitionCoroutine(this.viewModel, continuation, 21);
            case 22: return new CompetitionCoroutine(this.viewModel, continuation, 22);
            case 23: return new CompetitionCoroutine(this.viewModel, continuation, 23);
            case 24: return new CompetitionCoroutine(this.viewModel, continuation, 24);
            case 25: return new CompetitionCoroutine(this.viewModel, continuation, 25);
            case 26: return new CompetitionCoroutine(this.viewModel, continuation, 26);
            case 27: return new CompetitionCoroutine(this.viewModel, continuation, 27);
            case 28: return new CompetitionCoroutine(this.viewModel, continuation, 28);
            // Catch-all branch: index 29 and any out-of-range value land here, so no index makes
            // create fail.
            default: return new CompetitionCoroutine(this.viewModel, continuation, 29);
        }
    }

    /**
     * Invokes the coroutine with the given parameters.
     *
     * @param scope The coroutine scope
     * @param completion The continuation
     * @return The result of the coroutine
     */
    public final Object invoke(Object scope, Object completion) {
        // These casts throw ClassCastException unless the caller passes a CoroutineScope and a
        // Continuation. The scope is then only forwarded to create, which ignores it.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // This continuation becomes the completion of the copy and receives its result when the
        // body finishes.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // Every branch takes the same two steps: create a copy bound to the caller's continuation,
        // then run its body synchronously with Unit as the start value. For example, invoke(scope,
        // k) on an index-5 instance builds an index-5 copy bound to k and returns Unit straight
        // back to the caller.
        switch (this.stateIndex) {
            // The cast back to CompetitionCoroutine holds because create always returns that type.
            case 0: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 9: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 10: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 11: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 12: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 13: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 14: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 15: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 16: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 17: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 18: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 19: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 20: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 21: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 22: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 23: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 24: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 25: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 26: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 27: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 28: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            // Unlisted indices reach here and behave exactly like the listed ones.
            default: return ((CompetitionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Executes the coroutine body.
     *
     * @param obj The result passed in on start
     * @return Unit
     */
    public final Object invokeSuspend(Object obj) {
        // The index only picks a branch. Every branch holds the same three statements, so editing
        // one case alone would make that variant behave differently from the rest.
        switch (this.stateIndex) {
            case 0:
                // Rethrows the exception held in obj when the coroutine is resumed with a failed
                // Result; with the Unit passed by invoke, it returns normally.
                kotlin.ResultKt.throwOnFailure(obj);
                // getClass dereferences viewModel and throws NullPointerException when it is null;
                // the returned class is discarded.
                viewModel.getClass();
                // Returning a value rather than the suspended marker means the lambda completes on
                // its first step and never suspends.
                return Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 3:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 4:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 5:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 6:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 7:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 8:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 9:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 10:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 11:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 12:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 13:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 14:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 15:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 16:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 17:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 18:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 19:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 20:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 21:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 22:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 23:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 24:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 25:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 26:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 27:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            case 28:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
            // This default branch covers index 29 and any other unlisted value, applying the same
            // checks.
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                viewModel.getClass();
                return Unit.INSTANCE;
        }
    }
}
