/*
 * A suspend lambda bound to a PrizeDetailViewModel that copies one incoming value into its
 * FreeCompetitionViewData. Mode 0 stores a LocalDateTime and mode 1 stores a String. invoke clones
 * the lambda through create with the value, then runs invokeSuspend, which returns Unit without
 * suspending.
 */
package app.home;

import java.time.LocalDateTime;

import kotlin.ResultKt;
import app.rewards.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetValueAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    /**
     * 0 selects the date branch; create turns any other mode into 1, the string branch.
     */
    public final int mode;
    public final PrizeDetailViewModel stateHolder;

    public SetValueAction(PrizeDetailViewModel prizeDetailViewModel, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.stateHolder = prizeDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                {
                    // Each copy keeps the same view model and takes the caller's continuation, so
                    // every emission gets its own value slot.
                    SetValueAction suspendLambda = new SetValueAction(this.stateHolder, continuation, 0);
                    suspendLambda.value = obj;
                    return suspendLambda;
                }
            default:
                {
                    SetValueAction suspendLambda2 = new SetValueAction(this.stateHolder, continuation, 1);
                    suspendLambda2.value = obj;
                    return suspendLambda2;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The cast binds mode 0 to LocalDateTime and the other mode to String; a wrong
                // type throws ClassCastException before the state is read.
                return ((SetValueAction) create((LocalDateTime) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SetValueAction) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                LocalDateTime localDateTime = (LocalDateTime) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // invoke always resumes with Unit, so this failure check passes on that path.
                ResultKt.throwOnFailure(obj);
                PrizeDetailViewModel prizeDetailViewModel = this.stateHolder;
                // The date goes in as the ninth copy argument, built from the state returned by
                // getData2 at this moment; the other arguments are placeholders resolved by
                // copy$default.
                BaseViewModel.updateState$default(prizeDetailViewModel, FreeCompetitionViewData.copy$default((FreeCompetitionViewData) prizeDetailViewModel.getData2(), null, null, null, null, null, null, null, null, localDateTime, false, false, null, null, null, null, null, null, null, 524031), null, null, false, 14);
                break;
            default:
                String str = (String) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PrizeDetailViewModel prizeDetailViewModel2 = this.stateHolder;
                // The string is the fourth argument, so the two modes write different fields of
                // the same FreeCompetitionViewData.
                BaseViewModel.updateState$default(prizeDetailViewModel2, FreeCompetitionViewData.copy$default((FreeCompetitionViewData) prizeDetailViewModel2.getData2(), null, null, null, str, null, null, null, null, null, false, false, null, null, null, null, null, null, null, 524279), null, null, false, 14);
                break;
        }
        return Unit.INSTANCE;
    }
}
