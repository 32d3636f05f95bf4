/*
 * Packs six boolean tests and one progress reset into a single two-argument suspend lambda type,
 * and caseIndex chooses which body runs. Invoke builds a fresh instance through create, which
 * stores the argument in input. It then runs invokeSuspend on that instance with Unit, which
 * returns a boxed Boolean about input, or Unit for case 2. No body suspends, so each call finishes
 * in one step.
 */
package app.dispatch;

/** Merged suspend lambdas; {@code caseIndex} selects which body runs. */
public final class UpdateCheckLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Set at construction. Values 0 to 5 have their own bodies, and any other value runs the
     * default body.
     */
    public final int caseIndex;

    /**
     * The current call's argument, set by create and cast by invokeSuspend to the type its case
     * expects.
     */
    public java.lang.Object input;

    /**
     * Each instance built in this class passes 2, matching invoke's two parameters.
     */
    public UpdateCheckLambda(int arity, int caseIndex, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object input1, kotlin.coroutines.Continuation completion) {
        // Every branch makes a new instance with the same case number, so the receiver can be
        // reused and each call owns its input. An index outside 0 to 5 becomes 6, which still
        // reaches the default bodies.
        switch (caseIndex) {
            case 0: {
                UpdateCheckLambda continuation1 = new UpdateCheckLambda(2, 0, completion);
                continuation1.input = input1;
                return continuation1;
            }
            case 1: {
                UpdateCheckLambda continuation2 = new UpdateCheckLambda(2, 1, completion);
                continuation2.input = input1;
                return continuation2;
            }
            case 2: {
                UpdateCheckLambda continuation3 = new UpdateCheckLambda(2, 2, completion);
                continuation3.input = input1;
                return continuation3;
            }
            case 3: {
                UpdateCheckLambda continuation4 = new UpdateCheckLambda(2, 3, completion);
                continuation4.input = input1;
                return continuation4;
            }
            case 4: {
                UpdateCheckLambda continuation5 = new UpdateCheckLambda(2, 4, completion);
                continuation5.input = input1;
                return continuation5;
            }
            case 5: {
                UpdateCheckLambda continuation6 = new UpdateCheckLambda(2, 5, completion);
                continuation6.input = input1;
                return continuation6;
            }
            default: {
                UpdateCheckLambda continuation = new UpdateCheckLambda(2, 6, completion);
                continuation.input = input1;
                return continuation;
            }
        }
    }

    @Override
    public final java.lang.Object invoke(
            java.lang.Object p1, java.lang.Object p2) {
        // Create accepts any Object, so the cast on p1 is the only type check for this case and
        // throws ClassCastException on a mismatch. p2 becomes the completion of the new instance.
        switch (caseIndex) {
            case 0:
                return ((UpdateCheckLambda) create((com.telmerix.corelib.autoupdate.domain.models.UpdateSession) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((UpdateCheckLambda) create((app.flow.UpdateStartMode) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                return ((UpdateCheckLambda) create((app.slider.ProgressListener) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 3:
                return ((UpdateCheckLambda) create((androidx.compose.runtime.Recomposer.State) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 4:
                return ((UpdateCheckLambda) create((app.state.DataState) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 5:
                return ((UpdateCheckLambda) create((com.melrorel.domain.entities.prizes.Competition) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((UpdateCheckLambda) create((com.melrorel.domain.entities.prizes.Competition) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        switch (caseIndex) {
            case 0: {
                com.telmerix.corelib.autoupdate.domain.models.UpdateSession session = (com.telmerix.corelib.autoupdate.domain.models.UpdateSession) input;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the resume value holds a failure. The Unit passed by invoke
                // returns normally.
                kotlin.ResultKt.throwOnFailure(result);
                // True when the session's phase is in UpdateChecker's terminal phase set.
                return app.dispatch.UpdateChecker.INSTANCE.getTerminalPhases().contains(session.getPhase());
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended1 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // True for every mode except START.
                return ((app.flow.UpdateStartMode) input) != app.flow.UpdateStartMode.START;
            }
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                ((app.slider.ProgressListener) input).onProgress(0f);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // True only when the recomposer state is ShutDown.
                return ((androidx.compose.runtime.Recomposer.State) input) == androidx.compose.runtime.Recomposer.State.ShutDown;
            }
            case 4: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // False for NoOpState and its subtypes. Because instanceof is false for null, a
                // null input gives true.
                return !(((app.state.DataState) input) instanceof app.state.NoOpState);
            }
            case 5: {
                com.melrorel.domain.entities.prizes.Competition competition = (com.melrorel.domain.entities.prizes.Competition) input;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // True when a Competition was supplied. A null input yields false.
                return competition != null;
            }
            default: {
                com.melrorel.domain.entities.prizes.Competition competition = (com.melrorel.domain.entities.prizes.Competition) input;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // The same non-null test as case 5, used for index 6 and any other index outside 0
                // to 5.
                return competition != null;
            }
        }
    }
}
