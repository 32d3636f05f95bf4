package app.competition;

import app.core.AppHelpers;

import app.rewards.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda with 30 variants selected by {@code stateIndex}; every variant
 * rethrows a failed result, checks the view model for null and returns Unit.
 */
public final class CompetitionCoroutine extends eq.i_2 implements Function2 {

    public final int stateIndex;

    public final BaseViewModel competitionRepository;

    /**
     * Creates a new CompetitionCoroutine instance.
     *
     * @param competitionRepository The view model captured by the lambda
     * @param continuation The continuation for coroutine execution
     * @param stateIndex The variant of the lambda
     */
    public CompetitionCoroutine(BaseViewModel competitionRepository, cq.c_2 continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.competitionRepository = competitionRepository;
    }

    /**
     * Creates a new instance of the same variant bound to the given continuation.
     *
     * @param obj The object parameter
     * @param continuation The continuation for the new instance
     * @return The new instance
     */
    public final cq.c_2 create(Object obj, cq.c_2 continuation) {
        // The copy keeps the same view model and variant. Any stateIndex outside 0 to 28 becomes
        // 29, so -1 and 40 both give variant 29.
        switch (this.stateIndex) {
            case 0: return new CompetitionCoroutine(this.competitionRepository, continuation, 0);
            case 1: return new CompetitionCoroutine(this.competitionRepository, continuation, 1);
            case 2: return new CompetitionCoroutine(this.competitionRepository, continuation, 2);
            case 3: return new CompetitionCoroutine(this.competitionRepository, continuation, 3);
            case 4: return new CompetitionCoroutine(this.competitionRepository, continuation, 4);
            case 5: return new CompetitionCoroutine(this.competitionRepository, continuation, 5);
            case 6: return new CompetitionCoroutine(this.competitionRepository, continuation, 6);
            case 7: return new CompetitionCoroutine(this.competitionRepository, continuation, 7);
            case 8: return new CompetitionCoroutine(this.competitionRepository, continuation, 8);
            case 9: return new CompetitionCoroutine(this.competitionRepository, continuation, 9);
            case 10: return new CompetitionCoroutine(this.competitionRepository, continuation, 10);
            case 11: return new CompetitionCoroutine(this.competitionRepository, continuation, 11);
            case 12: return new CompetitionCoroutine(this.competitionRepository, continuation, 12);
            case 13: return new CompetitionCoroutine(this.competitionRepository, continuation, 13);
            case 14: return new CompetitionCoroutine(this.competitionRepository, continuation, 14);
            case 15: return new CompetitionCoroutine(this.competitionRepository, continuation, 15);
            case 16: return new CompetitionCoroutine(this.competitionRepository, continuation, 16);
            case 17: return new CompetitionCoroutine(this.competitionRepository, continuation, 17);
            case 18: return new CompetitionCoroutine(this.competitionRepository, continuation, 18);
            case 19: return new CompetitionCoroutine(this.competitionRepository, continuation, 19);
            case 20: return new CompetitionCoroutine(this.competitionRepository, continuation, 20);
            case 21: return new CompetitionCoroutine(this.competitionRepository, continuation, 21);
            case 22: return new CompetitionCoroutine(this.competitionRepository, continuation, 22);
            case 23: return new CompetitionCoroutine(this.competitionRepository, continuation, 23);
            case 24: return new CompetitionCoroutine(this.competitionRepository, continuation, 24);
            case 25: return new CompetitionCoroutine(this.competitionRepository, continuation, 25);
            case 26: return new CompetitionCoroutine(this.competitionRepository, continuation, 26);
            case 27: return new CompetitionCoroutine(this.competitionRepository, continuation, 27);
            case 28: return new CompetitionCoroutine(this.competitionRepository, continuation, 28);
            default: return new CompetitionCoroutine(this.competitionRepository, continuation, 29);
        }
    }

    /**
     * Invokes the coroutine with the given parameters.
     *
     * @param obj1 The coroutine scope
     * @param obj2 The continuation
     * @return The result of the coroutine
     */
    public final Object invoke(Object obj1, Object obj2) {
        // Both arguments are cast first, so a wrong type throws ClassCastException before anything
        // runs. Each call builds a fresh instance through create and starts it with Unit, so this
        // object can be invoked repeatedly without sharing run state. create ignores the scope
        // argument.
        int iOrdinal = this.stateIndex;
        xq.c0_2 coroutineScope = (xq.c0_2) obj1;
        cq.c_2 continuation = (cq.c_2) obj2;
        switch (iOrdinal) {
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
        // No variant suspends: each returns Unit directly and never COROUTINE_SUSPENDED, so the
        // caller sees completion on the first call. The result is checked before the view model,
        // so a failed start surfaces as that failure first. An out-of-range stateIndex runs the
        // default branch, which behaves like every other variant.
        int iOrdinal = this.stateIndex;
        BaseViewModel localNPCRepository = this.competitionRepository;
        switch (iOrdinal) {
            case 0:
                dq.a_2 coroutineSingletons = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 1:
                dq.a_2 coroutineSingletons2 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 2:
                dq.a_2 coroutineSingletons3 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 3:
                dq.a_2 coroutineSingletons4 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 4:
                dq.a_2 coroutineSingletons5 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 5:
                dq.a_2 coroutineSingletons6 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 6:
                dq.a_2 coroutineSingletons7 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 7:
                dq.a_2 coroutineSingletons8 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 8:
                dq.a_2 coroutineSingletons9 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 9:
                dq.a_2 coroutineSingletons10 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 10:
                dq.a_2 coroutineSingletons11 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 11:
                dq.a_2 coroutineSingletons12 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 12:
                dq.a_2 coroutineSingletons13 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 13:
                dq.a_2 coroutineSingletons14 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 14:
                dq.a_2 coroutineSingletons15 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 15:
                dq.a_2 coroutineSingletons16 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 16:
                dq.a_2 coroutineSingletons17 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 17:
                dq.a_2 coroutineSingletons18 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 18:
                dq.a_2 coroutineSingletons19 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 19:
                dq.a_2 coroutineSingletons20 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 20:
                dq.a_2 coroutineSingletons21 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 21:
                dq.a_2 coroutineSingletons22 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 22:
                dq.a_2 coroutineSingletons23 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 23:
                dq.a_2 coroutineSingletons24 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 24:
                dq.a_2 coroutineSingletons25 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 25:
                dq.a_2 coroutineSingletons26 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 26:
                dq.a_2 coroutineSingletons27 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 27:
                dq.a_2 coroutineSingletons28 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            case 28:
                dq.a_2 coroutineSingletons29 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
            default:
                dq.a_2 coroutineSingletons30 = dq.a_2.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                localNPCRepository.getClass();
                return Unit.INSTANCE;
        }
    }
}
