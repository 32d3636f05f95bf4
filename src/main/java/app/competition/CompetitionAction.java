/*
 * Zero-argument callback that passes the captured Competition to the captured onSelect function
 * and returns Unit.
 */
package app.competition;

import com.melrorel.domain.entities.prizes.Competition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompetitionAction implements Function0 {

    public final int kind;

    public final Function1<Competition, Unit> $onSelect;
    public final Competition $prize;

    public CompetitionAction(final Function1<Competition, Unit> function1, final Competition adPlacement, int kind) {
        this.kind = kind;
        this.$onSelect = function1;
        this.$prize = adPlacement;
    }

    public final Object invoke() {
        // Both branches make the same call, so the value of kind never changes what invoke does.
        switch (kind) {
            case 0:
                this.$onSelect.invoke(this.$prize);
                return Unit.INSTANCE;
            default:
                this.$onSelect.invoke(this.$prize);
                return Unit.INSTANCE;
        }
    }
}
