/*
 * Zero-argument callback that reports one Prize, bound at construction, to a one-argument handler
 * and returns Unit, so each call reports the same prize.
 */
package app.lifestyle;

import com.melrorel.domain.entities.prizes.Prize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that passes the captured Prize to onClick. Both kind branches behave the same.
 */
public final class PrizeClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final Prize prize;

    /**
     * A null prize is stored as is and handed to onClick unchanged.
     */
    public PrizeClickAction(Function1 onClick, Prize prize, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.prize = prize;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.prize);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.prize);
                return Unit.INSTANCE;
        }
    }
}
