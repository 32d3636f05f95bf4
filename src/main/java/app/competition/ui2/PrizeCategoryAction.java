/*
 * Composable body that forwards its six captured values, in constructor order, to
 * CompetitionComposablesKt.CompetitionPrizes on each call.
 */
package app.competition.ui2;

import com.melrorel.domain.entities.prizes.Competition;
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrizeCategoryAction implements Function2 {
    public final Competition competition;
    public final PrizeCategory prizeCategory;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final float scale;
    public final boolean highlighted;

    /**
     * The trailing int parameter is not stored.
     */
    public PrizeCategoryAction(Competition competition, PrizeCategory prizeCategory, boolean enabled, Function0 onDismiss, float scale, boolean highlighted, int i) {
        this.competition = competition;
        this.prizeCategory = prizeCategory;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.scale = scale;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's changed value is only unboxed, which throws if obj2 is not an Integer.
        // CompetitionPrizes always receives updateChangedFlags(1) instead.
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CompetitionComposablesKt.CompetitionPrizes(competition, prizeCategory, enabled, onDismiss, scale, highlighted, composer, changedFlags);
        return Unit.INSTANCE;

    }

}
