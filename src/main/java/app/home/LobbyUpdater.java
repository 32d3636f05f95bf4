/*
 * A two-argument suspend lambda bound to a HomeViewModel, whose mode picks one of three reactions
 * to an incoming value. Mode 0 writes a DownloadState into the main view state. Mode 1 launches a
 * state change from a SubscriberCompetitionLobbyResponse, and mode 2 does the same from
 * BotbPassCampaignDetails. invoke builds a fresh copy through create with the incoming value
 * stored in value, then runs invokeSuspend on that copy. invokeSuspend finishes without suspending
 * and returns Unit.
 */
package app.home;

import com.melrorel.domain.entities.responses.subscription.BotbPassCampaignDetails;
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse;

import kotlin.ResultKt;
import app.download.DownloadState;
import app.rewards.BaseViewModel;
import app.subscription.CampaignStateMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LobbyUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the new copy and read once by invokeSuspend; its runtime type depends on
     * mode.
     */
    public Object value;
    /**
     * Selects the branch in all three methods. create maps every value other than 0 and 1 to 2, so
     * a copy made from an unknown mode runs the BotbPassCampaignDetails branch.
     */
    public final int mode;
    public final HomeViewModel owner;

    public LobbyUpdater(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = homeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each branch returns a new lambda with the same owner and the caller's continuation, so
        // each emission gets its own value slot instead of overwriting this instance's.
        switch (this.mode) {
            case 0:
                {
                    LobbyUpdater suspendLambda = new LobbyUpdater(this.owner, continuation, 0);
                    suspendLambda.value = obj;
                    return suspendLambda;
                }
            case 1:
                {
                    LobbyUpdater suspendLambda2 = new LobbyUpdater(this.owner, continuation, 1);
                    suspendLambda2.value = obj;
                    return suspendLambda2;
                }
            default:
                {
                    LobbyUpdater suspendLambda3 = new LobbyUpdater(this.owner, continuation, 2);
                    suspendLambda3.value = obj;
                    return suspendLambda3;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The cast fixes the argument type per mode; a value of another type fails here
                // with ClassCastException before any state changes.
                return ((LobbyUpdater) create((DownloadState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LobbyUpdater) create((SubscriberCompetitionLobbyResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LobbyUpdater) create((BotbPassCampaignDetails) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int r1 = this.mode;
        HomeViewModel homeViewModel = this.owner;
        switch (r1) {
            case 0:
                DownloadState downloadState = (DownloadState) this.value;
                // Rethrows only if the resume argument is a failed result; invoke always passes
                // Unit, so on that path it returns normally.
                ResultKt.throwOnFailure(obj);
                // Rebuilds the main state from the current data through copy$default, with
                // downloadState as the one supplied value and the other arguments as placeholders.
                BaseViewModel.updateState$default(this.owner,
                        MainViewModelState.copy$default((MainViewModelState) this.owner.getData2(), false, null, false, null, null, null, null, null, false, null, null,
                        false, false, false, false, false, 0, null, false, null, null, null, null, false, false,
                        false, null, null, false, false, null, false, false, null, null, null, null, null, null,
                        null, null, null, null, null, false, false, false, 0, null, null, false, null, null, null,
                        null, null, null, downloadState, false, false, false, -1, -1073741825, 3), null, null, false, 14);
                break;
            case 1:
                SubscriberCompetitionLobbyResponse subscriberCompetitionLobbyResponse = (SubscriberCompetitionLobbyResponse) this.value;
                ResultKt.throwOnFailure(obj);
                // Unlike mode 0, this branch does not change state directly; it hands the response
                // to launchWithState$default on the owner.
                BaseViewModel.launchWithState$default(homeViewModel, new k1.e2_2(subscriberCompetitionLobbyResponse, 27));
                break;
            default:
                BotbPassCampaignDetails botbPassCampaignDetails = (BotbPassCampaignDetails) this.value;
                ResultKt.throwOnFailure(obj);
                // Same pattern as mode 1: the campaign details go into a CampaignStateMapper,
                // built with the constant 4, which launchWithState$default receives.
                BaseViewModel.launchWithState$default(homeViewModel, new CampaignStateMapper(botbPassCampaignDetails, 4));
                break;
        }
        return Unit.INSTANCE;
    }
}
