/*
 * Captures the prize card's arguments and changed flags so a Composer can replay the showPrizeCard
 * call later. invoke takes the Composer as its first argument, ignores the second, and returns
 * Unit.
 */
package app.prize.ui2;

import com.melrorel.domain.entities.prizes.Prize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PrizeCardContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Prize prize;
    public final boolean highlighted;
    public final boolean selected;
    /**
     * Changed flags recorded for the original call; invoke never alters the stored value, it only
     * derives the flags it passes on.
     */
    public final int changedFlags;

    public PrizeCardContent(final boolean enabled, final Function0 onClick, final Prize prize, final boolean highlighted, final boolean selected, final int changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.prize = prize;
        this.highlighted = highlighted;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;
        // Bit 0 is forced on before updateChangedFlags; for example 8 becomes 9.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments are forwarded in constructor order, with the composer and the updated flags
        // last.
        PrizeComposablesKt.showPrizeCard(this.enabled, this.onClick, this.prize, this.highlighted, this.selected, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
