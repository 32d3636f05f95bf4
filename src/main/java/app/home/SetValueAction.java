package app.home;

import java.time.LocalDateTime;

import app.core.AppHelpers;
import app.rewards.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda over PrizeDetailViewModel: mode 0 receives a LocalDateTime and any other mode a
 * String, and each value is written into FreeCompetitionViewData.
 */
public final class SetValueAction extends eq.i_2 implements Function2 {
    public Object value;
    public final int mode;
    public final PrizeDetailViewModel stateHolder;

    public SetValueAction(PrizeDetailViewModel prizeDetailViewModel, cq.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.stateHolder = prizeDetailViewModel;
    }

    @Override
    public final cq.c_2 create(Object obj, cq.c_2 continuation) {
        // A fresh instance per call keeps value separate between invocations; any mode other than
        // 0 becomes 1.
        switch (this.mode) {
            case 0:
                {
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
        // The argument is cast to the type the mode expects, so a mismatched type throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return ((SetValueAction) create((LocalDateTime) obj, (cq.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SetValueAction) create((String) obj, (cq.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Neither branch suspends, so the state update is finished before Unit is returned.
        switch (this.mode) {
            case 0:
                LocalDateTime localDateTime = (LocalDateTime) this.value;
                dq.a_2 coroutineSingletons = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                PrizeDetailViewModel prizeDetailViewModel = this.stateHolder;
                // The new date goes into a copy of the current view data, and that copy replaces
                // the state.
                BaseViewModel.updateState$default(prizeDetailViewModel, FreeCompetitionViewData.copy$default((FreeCompetitionViewData) prizeDetailViewModel.getData2(), null, null, null, null, null, null, null, null, localDateTime, false, false, null, null, null, null, null, null, null, 524031), null, null, false, 14);
                break;
            default:
                String str = (String) this.value;
                dq.a_2 coroutineSingletons2 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                PrizeDetailViewModel prizeDetailViewModel2 = this.stateHolder;
                BaseViewModel.updateState$default(prizeDetailViewModel2, FreeCompetitionViewData.copy$default((FreeCompetitionViewData) prizeDetailViewModel2.getData2(), null, null, null, str, null, null, null, null, null, false, false, null, null, null, null, null, null, null, 524279), null, null, false, 14);
                break;
        }
        return Unit.INSTANCE;
    }
}
