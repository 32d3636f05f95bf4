/*
 * Captures every argument of BaseTable.render so it can be replayed with a fresh Composer.
 * Twenty-one values are stored at construction; invoke forwards eighteen of them in order, then
 * the composer and three changed masks, of which only the first two pass through
 * updateChangedFlags.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.layout.modifier.y1_2;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q3.m;
import tables.BaseTable;
import app.theme.config.ButtonConfig;
import androidx.compose.ui.unit.Dp;

public final class ContentLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $expanded;
    public final boolean $loading;
    public final boolean $selected;
    public final boolean $visible;
    public final int $changed;
    public final Function2 $contentModifier;
    /**
     * Third changed mask, which render receives without conversion.
     */
    public final int $flags;
    public final int $style;
    public final String $title;
    public final m $trailingContent;
    public final Function2 $listState;
    public final Modifier $leadingContent;
    public final Modifier $modifier;
    public final Function0 $content;
    public final Dp $action;
    public final Color $colors;
    public final y1_2 $options;
    public final Function2 $iconContent;
    public final ButtonConfig $buttonConfig;
    /**
     * Second changed mask, converted by updateChangedFlags in invoke without an OR.
     */
    public final int $enabled1;

    /**
     * Parameter names differ from the fields they fill (style lands in $enabled, onDismiss in
     * $expanded, $changed1 in $enabled1, $enabled in $flags); assignment is by position, and
     * invoke reads the fields in the same positional order, so both sides must move together when
     * an argument is added or reordered.
     */
    public ContentLambda(Modifier modifier, Modifier leadingContent, String title, m trailingContent, Function2 contentModifier, Function2 listState, boolean style, boolean buttonConfig, boolean action, boolean colors, boolean onDismiss, Color flags, int enabled, ButtonConfig loading, y1_2 visible, Function2 expanded, Dp selected, Function0 visible2, int $changed, int $changed1, int $enabled) {
        this.$modifier = modifier;
        this.$leadingContent = leadingContent;
        this.$title = title;
        this.$trailingContent = trailingContent;
        this.$contentModifier = contentModifier;
        this.$listState = listState;
        this.$enabled = style;
        this.$selected = buttonConfig;
        this.$visible = action;
        this.$loading = colors;
        this.$expanded = onDismiss;
        this.$colors = flags;
        this.$style = enabled;
        this.$buttonConfig = loading;
        this.$options = visible;
        this.$iconContent = expanded;
        this.$action = selected;
        this.$content = visible2;
        this.$changed = $changed;
        this.$enabled1 = $changed1;
        this.$flags = $enabled;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // A non-Composer first argument makes this cast throw ClassCastException.
        Composer $composer2 = (Composer) $composer;
        // OR with 1 sets the lowest bit first: a stored 4 becomes 5 before the update.
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$enabled1);
        BaseTable.render(this.$modifier, this.$leadingContent, this.$title, this.$trailingContent, this.$contentModifier, this.$listState, this.$enabled, this.$selected, this.$visible, this.$loading, this.$expanded, this.$colors, this.$style, this.$buttonConfig, this.$options, this.$iconContent, this.$action, this.$content, $composer2, $changed2, $changed1, this.$flags);
        return Unit.INSTANCE;
    }
}
