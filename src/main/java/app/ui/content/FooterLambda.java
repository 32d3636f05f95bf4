/*
 * Captures every argument of ActionButtonKt.ActionButton so the call can be replayed with a new
 * Composer. Nineteen values are stored at construction; invoke forwards sixteen in order, then the
 * composer and three changed masks, converting only the first two with updateChangedFlags.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import buttons.ActionButtonKt;
import app.layout.modifier.y1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q3.m;
import app.theme.config.ButtonConfig;
import androidx.compose.ui.unit.Dp;

public final class FooterLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $loading;
    public final boolean $visible;
    public final ButtonConfig $outlined;
    public final int $style;
    public final String $label;
    public final int $changed;
    public final m $content;
    public final int $changed1;
    public final boolean $action;
    public final Modifier $modifier;
    public final y1_2 $trailingContent;
    public final Function2 $listState;
    public final int $changed2;
    public final Function2 $primaryContent;
    public final Function2 $secondaryContent;
    public final Modifier $footerModifier;
    public final Dp $spacing;
    public final Function0 $onClick;

    /**
     * Values are stored by position, not by name: the int parameter spacing fills $changed,
     * $changed fills $changed1 and $changed1 fills $changed2, while action goes to $enabled and
     * flags to $spacing.
     */
    public FooterLambda(Modifier modifier, Modifier footerModifier, String label, Function2 primaryContent, Function2 secondaryContent, boolean action, boolean style, m loading, boolean content, ButtonConfig visible, int outlined, boolean onClick, y1_2 trailingContent, Function2 listState, Dp flags, Function0 enabled, int spacing, int $changed, int $changed1) {
        this.$modifier = modifier;
        this.$footerModifier = footerModifier;
        this.$label = label;
        this.$primaryContent = primaryContent;
        this.$secondaryContent = secondaryContent;
        this.$enabled = action;
        this.$loading = style;
        this.$content = loading;
        this.$visible = content;
        this.$outlined = visible;
        this.$style = outlined;
        this.$action = onClick;
        this.$trailingContent = trailingContent;
        this.$listState = listState;
        this.$spacing = flags;
        this.$onClick = enabled;
        // This is the first changed mask, which invoke ORs with 1 before updating.
        this.$changed = spacing;
        this.$changed1 = $changed;
        this.$changed2 = $changed1;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer $composer2 = (Composer) $composer;
        // Example: a stored mask of 2 becomes 3 after the OR, then passes through
        // updateChangedFlags.
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // Argument order here must match the field order set in the constructor; swapping two
        // fields of the same type, such as the booleans, would still compile.
        ActionButtonKt.ActionButton(this.$modifier, this.$footerModifier, this.$label, this.$primaryContent, this.$secondaryContent, this.$enabled, this.$loading, this.$content, this.$visible, this.$outlined, this.$style, this.$action, this.$trailingContent, this.$listState, this.$spacing, this.$onClick, $composer2, $changed2, $changed1, this.$changed2);
        return Unit.INSTANCE;
    }
}
