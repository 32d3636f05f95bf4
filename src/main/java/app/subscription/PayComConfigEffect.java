/*
 * Runs one of two single-step coroutine bodies for a SubscriptionCheckoutViewModel, chosen by
 * `kind`. Kind 0 takes a remote config result and copies the app config's pay SDK query into
 * SubscriptionCheckoutState. Any other kind takes pass campaign details and launches a
 * CampaignStateMapper in mode 1. As in the other effects, invoke calls create to get a fresh
 * instance holding the argument and then runs invokeSuspend once without suspending.
 */
package app.subscription;

import kotlin.ResultKt;
import app.rewards.BaseViewModel;

import com.melrorel.domain.entities.BotbAppConfig;
import com.melrorel.domain.entities.FirebaseRemoteConfigResult;
import com.melrorel.domain.entities.responses.subscription.BotbPassCampaignDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PayComConfigEffect extends SuspendLambda implements Function2 {
    public Object value;
    /**
     * 0 selects the config branch and every other value selects the campaign branch.
     */
    public final int kind;
    public final SubscriptionCheckoutViewModel owner;

    public PayComConfigEffect(SubscriptionCheckoutViewModel subscriptionCheckoutViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = subscriptionCheckoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                PayComConfigEffect payComConfigEffect = new PayComConfigEffect(this.owner, continuation, 0);
                payComConfigEffect.value = obj;
                return payComConfigEffect;
            default:
                PayComConfigEffect payComConfigEffect2 = new PayComConfigEffect(this.owner, continuation, 1);
                payComConfigEffect2.value = obj;
                return payComConfigEffect2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The casts follow `kind`, so a mismatched argument fails before any state
                // changes.
                return ((PayComConfigEffect) create((FirebaseRemoteConfigResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PayComConfigEffect) create((BotbPassCampaignDetails) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The app config may be absent. In that case the query below becomes null and
                // overwrites any earlier query.
                BotbAppConfig appConfig = ((FirebaseRemoteConfigResult) this.value).getFirebaseRemoteConfigs().getAppConfig();
                BaseViewModel baseViewModel = this.owner;
                // The call has eighteen fields and mask 196607 is 2^18 − 1 − 2^16, so only the
                // seventeenth field, the SDK query, is replaced.
                baseViewModel.updateState(SubscriptionCheckoutState.copy$default((SubscriptionCheckoutState) baseViewModel.getData(), null, null, null, null, null, null, false, null, null, null, false, false, false, 0, null, null, appConfig != null ? appConfig.getPayComSdkQuery() : null, false, 196607), null, null, true);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Mode 1 separates this use of the mapper from the subscriptions screen, which
                // passes mode 2.
                BaseViewModel.launchWithState(this.owner, new CampaignStateMapper((BotbPassCampaignDetails) this.value, 1));
                return Unit.INSTANCE;
        }
    }
}
