/*
 * Runs one of two single-step coroutine bodies for a SubscriptionsViewModel, chosen by `kind`.
 * Kind 0 takes a subscriber competition lobby response and stores it in the view model's
 * SubscriptionsData. Any other kind takes pass campaign details and launches a CampaignStateMapper
 * against the view model state. Each call to invoke builds a fresh instance through create, which
 * stores the argument in `value`, and then runs invokeSuspend once with Unit. The body never
 * suspends.
 */
package app.subscription;

import kotlin.ResultKt;
import app.rewards.BaseViewModel;

import com.melrorel.domain.entities.responses.subscription.BotbPassCampaignDetails;
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CampaignLobbyEffect extends SuspendLambda implements Function2 {
    /**
     * Argument of the current call. It is written by create before invokeSuspend reads it, so each
     * instance holds exactly one input.
     */
    public Object value;
    /**
     * 0 selects the lobby branch and every other value selects the campaign branch. create only
     * ever produces 0 or 1.
     */
    public final int kind;
    public final SubscriptionsViewModel owner;

    public CampaignLobbyEffect(SubscriptionsViewModel subscriptionsViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = subscriptionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance rather than reusing this one, so two invocations never share
        // `value`.
        switch (this.kind) {
            case 0:
                CampaignLobbyEffect campaignLobbyEffect = new CampaignLobbyEffect(this.owner, continuation, 0);
                campaignLobbyEffect.value = obj;
                return campaignLobbyEffect;
            default:
                CampaignLobbyEffect campaignLobbyEffect2 = new CampaignLobbyEffect(this.owner, continuation, 1);
                campaignLobbyEffect2.value = obj;
                return campaignLobbyEffect2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts follow `kind`, so passing the wrong argument type for the branch fails with a
        // ClassCastException before any state changes.
        switch (this.kind) {
            case 0:
                return ((CampaignLobbyEffect) create((SubscriberCompetitionLobbyResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CampaignLobbyEffect) create((BotbPassCampaignDetails) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume result carries a failure, so a failed resume never
                // reaches the state update.
                ResultKt.throwOnFailure(obj);
                BaseViewModel baseViewModel = this.owner;
                // Mask 4095 is 2^12 − 1, so the first twelve fields keep their current values and
                // only the thirteenth, the lobby response, is replaced.
                baseViewModel.updateState(SubscriptionsData.copy$default((SubscriptionsData) baseViewModel.getData(), null, false, null, null, false, null, false, false, false, null, null, null, (SubscriberCompetitionLobbyResponse) this.value, 4095), null, null, true);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Mode 2 separates this use of CampaignStateMapper from the checkout flow, which
                // passes mode 1 with the same details type.
                BaseViewModel.launchWithState(this.owner, new CampaignStateMapper((BotbPassCampaignDetails) this.value, 2));
                return Unit.INSTANCE;
        }
    }
}
