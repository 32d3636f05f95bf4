/*
 * Re-invokes a titled composable with a captured modifier, title, subtitle and callback when
 * called with a Compose Composer. The stored index decides whether PassPromoCard or
 * AccountMenuItem is rendered, both receiving the same arguments in the same order.
 */
package app.founder;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.font.AppUtilsKt;

public final class TextFieldLambda implements Function2 {
    public final String $subtitle;
    /**
     * A no-argument function, passed to the composable as its fourth argument after modifier,
     * title and subtitle.
     */
    public final Function0 $flags;
    public final Modifier $modifier;
    public final int $field;
    public final String $title;

    public TextFieldLambda(Modifier modifier, String title, String subtitle, Function0 flags, int enabled, int $field) {
        this.$field = $field;
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $flags) {
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        int $flags2;
        // Index 0 renders PassPromoCard and any other value AccountMenuItem; changed flags come
        // from the constant 1 in both.
        switch (this.$field) {
            case 0:
                $flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BlackFridayPassComponents.PassPromoCard(this.$modifier, this.$title, this.$subtitle, this.$flags, $composer2, $flags2);
                return Unit.INSTANCE;
            default:
                $flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtilsKt.AccountMenuItem(this.$modifier, this.$title, this.$subtitle, this.$flags, $composer2, $flags2);
                return Unit.INSTANCE;
        }
    }
}
