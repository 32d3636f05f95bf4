/*
 * Recomposition callback for WalletScreenKt.statCard. It calls statCard again with the captured
 * modifier, title, subtitle, icon and the given Composer.
 */
package wallet;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenUpdateAction implements Function2 {
    public final Modifier $screen;
    public final String $title;
    public final String $subtitle;
    public final String $icon;
    public final int $$changed;
    /**
     * Passed to statCard unchanged on every call, while $$changed has its low bit set through
     * updateChangedFlags each time.
     */
    public final int $$default;

    public ScreenUpdateAction(Modifier screen, String title, String subtitle, String icon, int changed, int defaults) {
        this.$screen = screen;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$icon = icon;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        WalletScreenKt.statCard(this.$screen, this.$title, this.$subtitle, this.$icon, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
