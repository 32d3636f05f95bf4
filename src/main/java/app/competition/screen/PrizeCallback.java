/*
 * Zero-argument click callback that passes its stored prize to the onPrize handler and returns
 * Unit. Both variant branches make the same call, so the variant value does not change behaviour.
 */
package app.competition.screen;

import com.melrorel.domain.entities.prizes.TorsaVikPrize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrizeCallback implements Function0 {

    public final int variant;
    public final Function1 onPrize;
    public final TorsaVikPrize prize;

    /**
     * The prize is captured at construction, so each callback instance always reports the same
     * prize.
     */
    public PrizeCallback(Function1 onPrize, TorsaVikPrize prize, int variant) {
        this.variant = variant;
        this.onPrize = onPrize;
        this.prize = prize;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onPrize.invoke(this.prize);
                return Unit.INSTANCE;
            default:
                this.onPrize.invoke(this.prize);
                return Unit.INSTANCE;
        }
    }
}
