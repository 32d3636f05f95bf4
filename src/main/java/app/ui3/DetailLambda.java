/*
 * Re-runs AccountMenuItemLabel with the Modifier, label, theme, enabled flag and duration captured
 * at construction. It acts as a restart callback that takes a Composer and an Integer.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailLambda implements Function2 {
    public final androidx.compose.ui.Modifier navigator;
    public final String label;
    public final m3.i_2 theme;
    public final boolean enabled;
    public final long duration;
    public final int flags;

    public DetailLambda(androidx.compose.ui.Modifier navigator, String label, m3.i_2 theme, boolean enabled, long duration, int flags) {
        this.navigator = navigator;
        this.label = label;
        this.theme = theme;
        this.enabled = enabled;
        this.duration = duration;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // The stored flags with bit 0 set go through updateChangedFlags. The incoming Integer is
        // unboxed only for its type check.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CompetitionScreensKt.AccountMenuItemLabel(this.navigator, this.label, this.theme, this.enabled, this.duration,
                composer, changedFlags);
        return Unit.INSTANCE;
    }
}
