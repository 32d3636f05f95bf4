/*
 * Two-argument Compose callback that calls CompetitionBadge again with the composer passed in and
 * with the modifier, boolean, long value, flags and mode captured at construction.
 */
package app.competition;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecompositionAction implements Function2 {
    public final boolean $isActive;
    public final int $flags;
    public final Modifier $ad;
    public final long $name;

    public final int $mode;

    public ComposeRecompositionAction(final Modifier mainActivityTab, final boolean z, final long j, int i, int i2) {
        this.$ad = mainActivityTab;
        this.$isActive = z;
        this.$name = j;
        this.$flags = i;
        this.$mode = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the flags go through updateChangedFlags; for example, captured
        // flags of 6 become 7. The Integer argument is only checked for null and is otherwise
        // ignored.
        final int a0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        CompetitionComposables.CompetitionBadge(this.$ad, this.$isActive, this.$name, composer, a0, this.$mode);
        return Unit.INSTANCE;
    }
}
