/*
 * Re-runs AccountMenuRow with a Modifier, an n2.c_2 state, a title, an e0_2 value, three booleans,
 * a theme and a click handler captured at construction. It acts as a restart callback that takes a
 * Composer and an Integer.
 */
package app.ui3;

import i2.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier navigator;
    public final n2.c_2 state;
    public final String title;
    public final e0_2 actions;
    public final boolean enabled;
    public final boolean loading;
    public final boolean visible;
    public final m3.i_2 theme;
    public final Function0 onClick;
    /**
     * Passed unchanged as AccountMenuRow's last argument, after composer and the mask; it is not
     * itself the mask.
     */
    public final int flags;

    /**
     * The changed parameter is not stored; flags comes from the final parameter.
     */
    public ScreenContentLambda(androidx.compose.ui.Modifier navigator, n2.c_2 state, String title, e0_2 actions,
                               boolean enabled, boolean loading, boolean visible, m3.i_2 theme, Function0 onClick, int changed, int flags) {
        this.navigator = navigator;
        this.state = state;
        this.title = title;
        this.actions = actions;
        this.enabled = enabled;
        this.loading = loading;
        this.visible = visible;
        this.theme = theme;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // The mask is the fixed updateChangedFlags(65), independent of the captured values and of
        // the incoming Integer.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
        CompetitionScreensKt.AccountMenuRow(this.navigator, this.state, this.title, this.actions, this.enabled, this.loading,
                this.visible, this.theme, this.onClick, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
