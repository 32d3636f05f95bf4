/*
 * One suspend-lambda class serving three handlers on the WinnersFeedViewModel owner, chosen by
 * variant. create makes a fresh instance with the same owner and variant and stores the incoming
 * value in payload; invoke casts that value to the variant's type, calls create, and starts
 * invokeSuspend with Unit. Each branch updates, refreshes or dispatches to the view model and
 * returns Unit.INSTANCE without suspending.
 */
package app.home;

import app.analytics2.CompetitionsList;
import kotlin.ResultKt;
import app.lifestyle.EventHandler2;
import app.rewards.BaseViewModel;
import com.melrorel.domain.entities.BotbAppConfig;
import com.melrorel.domain.entities.FirebaseRemoteConfigResult;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import session.AuthState;
import kotlinx.coroutines.BuildersKt;

/* Reacts to competitions, auth changes and remote config for the winners feed; the variant selects which. */
public final class ConfigUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object payload;
    /**
     * 0 handles a CompetitionsList, 1 an AuthState, and any other value a
     * FirebaseRemoteConfigResult.
     */
    public final int variant;
    public final WinnersFeedViewModel owner;

    public ConfigUpdateLambda(WinnersFeedViewModel winnersFeedViewModel, Continuation continuation, int variant) {
        // Arity 2 matches Function2: the emitted value plus the continuation.
        super(2, continuation);
        this.variant = variant;
        this.owner = winnersFeedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                // A new instance per call gives each run its own payload instead of sharing this
                // one.
                ConfigUpdateLambda lambda = new ConfigUpdateLambda(this.owner, continuation, 0);
                lambda.payload = obj;
                return lambda;
            }
            case 1: {
                ConfigUpdateLambda lambda = new ConfigUpdateLambda(this.owner, continuation, 1);
                lambda.payload = obj;
                return lambda;
            }
            // Any variant other than 0 or 1 becomes 2 in the copy.
            default: {
                ConfigUpdateLambda lambda = new ConfigUpdateLambda(this.owner, continuation, 2);
                lambda.payload = obj;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.variant) {
            case 0:
                // A value of the wrong type fails here with ClassCastException before any state
                // changes.
                return ((ConfigUpdateLambda) create((CompetitionsList) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConfigUpdateLambda) create((AuthState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConfigUpdateLambda) create((FirebaseRemoteConfigResult) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0: {
                CompetitionsList competitionsList = (CompetitionsList) this.payload;
                // Rethrows if the coroutine was resumed with a failure; invoke resumes with Unit,
                // which passes through.
                ResultKt.throwOnFailure(obj);
                WinnersFeedViewModel winnersFeedViewModel = this.owner;
                // Wraps the list in an EventHandler2 with the owner and dispatches it; no state is
                // written directly here.
                BaseViewModel.dispatchAction(winnersFeedViewModel, new EventHandler2(4, winnersFeedViewModel, competitionsList));
                return Unit.INSTANCE;
            }
            case 1: {
                AuthState authState = (AuthState) this.payload;
                ResultKt.throwOnFailure(obj);
                AuthState authenticated = AuthState.Authenticated;
                WinnersFeedViewModel winnersFeedViewModel = this.owner;
                // Reference comparison against the AuthState.Authenticated constant.
                if (authState == authenticated) {
                    BaseViewModel.updateState$default(winnersFeedViewModel, null, null, Boolean.TRUE, false, 11);
                    // launch starts a separate coroutine in the view model scope, so this handler
                    // returns without waiting for it.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(winnersFeedViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new androidx.lifecycle.q0_2(21, null, winnersFeedViewModel));
                }
                // refresh runs for every auth state, authenticated or not.
                winnersFeedViewModel.refresh();
                return Unit.INSTANCE;
            }
            default: {
                FirebaseRemoteConfigResult configResult = (FirebaseRemoteConfigResult) this.payload;
                ResultKt.throwOnFailure(obj);
                BotbAppConfig appConfig = configResult.getFirebaseRemoteConfigs().getAppConfig();
                // A null app config counts as false.
                boolean showDailyWinnersFeed = appConfig != null ? appConfig.getShowDailyWinnersFeed() : false;
                WinnersFeedViewModel winnersFeedViewModel = this.owner;
                // The flag is written into a copy of the current WinnersFeedUiState read from
                // getData2.
                BaseViewModel.updateState$default(winnersFeedViewModel, WinnersFeedUiState.copy$default((WinnersFeedUiState) winnersFeedViewModel.getData2(), null, null, null, showDailyWinnersFeed, false, 23), null, null, false, 14);
                return Unit.INSTANCE;
            }
        }
    }
}
