package app.lifestyle;

import com.melrorel.domain.entities.prizes.Prize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that passes the captured Prize to f$0. Both $r8$classId branches behave the same.
 */
public final class PrizeClickAction implements Function0 {
    public final int $r8$classId;
    public final Function1 f$0;
    public final Prize f$1;

    public PrizeClickAction(Function1 function1, Prize prize, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
        this.f$1 = prize;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.invoke(this.f$1);
                return Unit.INSTANCE;
            default:
                this.f$0.invoke(this.f$1);
                return Unit.INSTANCE;
        }
    }
}
