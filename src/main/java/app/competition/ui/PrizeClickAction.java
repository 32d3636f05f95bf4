/*
 * Wraps a prize and a one-argument callback as a no-argument action: invoking it passes the
 * captured prize to the callback, discards whatever the callback returns and yields Unit.
 */
package app.competition.ui;

import com.melrorel.domain.entities.prizes.Prize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrizeClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Prize prize;

    public PrizeClickAction(Function1 callback, Prize prize, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.prize = prize;
    }

    @Override
    public final Object invoke() {
        // All three kind branches make the same call, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.prize);
                break;
            case 1:
                this.callback.invoke(this.prize);
                break;
            default:
                this.callback.invoke(this.prize);
                break;
        }
        return Unit.INSTANCE;
    }
}
