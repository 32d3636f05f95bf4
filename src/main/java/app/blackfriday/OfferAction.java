/*
 * A Function2 that calls OfferBanner again with the captured offer, start and end values and
 * ignores the incoming changed flags.
 */
package app.blackfriday;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionOffer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferAction implements Function2 {
    public final PreSubscriptionOffer offer;
    public final long offerStart;
    public final long offerEnd;

    /**
     * The trailing int is not stored.
     */
    public OfferAction(PreSubscriptionOffer offer, long offerStart, long offerEnd, int i) {
        this.offer = offer;
        this.offerStart = offerStart;
        this.offerEnd = offerEnd;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Composer composer = (Composer) arg;
        ((Integer) arg2).getClass();
        // Changed flags always come from the constant 1; the Integer argument is only cast and
        // null-checked, so a null or non-Integer second argument throws.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SubscriptionOffersKt.OfferBanner(offer, offerStart, offerEnd, composer, changed);
        return Unit.INSTANCE;
    }
}
