/*
 * Holds every argument of one SubscriptionUiKt.SubscriptionScreen call, so Compose can later rerun
 * that screen with only a Composer. The lobby response, the pre-subscription offer, the strapline
 * texts and two callbacks travel with the lists and flags, and invoke passes them all on
 * unchanged.
 */
package app.subscription2;

import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts;
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionOffer;
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reruns SubscriptionScreen with the ten captured values. The trailing int constructor argument is
 * not kept, and the caller's flags give way to androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class SubscriptionLobbyLambda implements Function2 {
    public final List benefits;
    public final boolean enabled;
    public final List items;
    public final SubscriberCompetitionLobbyResponse lobby;
    public final String message;
    public final PreSubscriptionOffer offer;
    public final Function0 onDismiss;
    public final Function1 onPurchase;
    public final boolean showBanner;
    public final StraplineTexts straplineTexts;

    /**
     * The parameters arrive in the order SubscriptionScreen takes them. The two Lists, the two
     * booleans and the two callbacks share types, so swapping either member of a pair here or in
     * invoke would still compile but would pass the wrong value.
     */
    public SubscriptionLobbyLambda(List list, boolean z, Function1 function1, StraplineTexts straplineTexts, List list2, String str, SubscriberCompetitionLobbyResponse subscriberCompetitionLobbyResponse, boolean z2, PreSubscriptionOffer preSubscriptionOffer, Function0 function0, int i) {
        this.items = list;
        this.enabled = z;
        this.onPurchase = function1;
        this.straplineTexts = straplineTexts;
        this.benefits = list2;
        this.message = str;
        this.lobby = subscriberCompetitionLobbyResponse;
        this.showBanner = z2;
        this.offer = preSubscriptionOffer;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SubscriptionUiKt.SubscriptionScreen(this.items, this.enabled, this.onPurchase, this.straplineTexts, this.benefits, this.message, this.lobby, this.showBanner, this.offer, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
