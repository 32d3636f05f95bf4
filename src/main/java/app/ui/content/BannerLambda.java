/*
 * Captures every argument of IconPainter.paint so the call can be replayed later with a new
 * Composer. Sixteen final values are stored at construction; invoke forwards them in constructor
 * order, recomputing only the first two changed masks.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import icons.IconPainter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Dp;

public final class BannerLambda implements Function2 {
    public final boolean $dismissible;
    public final boolean $compact;
    public final boolean $loading;
    /**
     * Second changed mask; invoke passes it through updateChangedFlags without setting any extra
     * bit.
     */
    public final int $changed1;
    public final Modifier $modifier;
    public final String $title;
    public final int $changed;
    public final boolean $expanded;
    public final Function2 $leadingContent;
    public final int $style;
    public final Function2 $trailingContent;
    public final boolean $enabled;
    public final Color $colors;
    public final Function0 $onDismiss;
    /**
     * Third mask, handed to paint as stored with no conversion.
     */
    public final int $changed2;
    public final Dp $action;

    /**
     * Parameter order mirrors the paint argument order, so a value added here must be added at the
     * same position in the paint call.
     */
    public BannerLambda(Modifier modifier, String title, boolean dismissible, Function2 leadingContent, Function2 trailingContent, boolean compact, boolean loading, boolean expanded, boolean enabled, int style, Dp action, Color colors, Function0 onDismiss, int $changed, int $changed1, int $changed2) {
        this.$modifier = modifier;
        this.$title = title;
        this.$dismissible = dismissible;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$compact = compact;
        this.$loading = loading;
        this.$expanded = expanded;
        this.$enabled = enabled;
        this.$style = style;
        this.$action = action;
        this.$colors = colors;
        this.$onDismiss = onDismiss;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$changed2 = $changed2;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        // Bit 0 is set before the update: a stored value of 6 becomes 7, and a value that is
        // already odd is unchanged by the OR.
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // Paint receives the thirteen captured values first, then the composer and the three
        // masks; a non-Composer first argument makes the cast above throw ClassCastException.
        IconPainter.paint(this.$modifier, this.$title, this.$dismissible, this.$leadingContent, this.$trailingContent, this.$compact, this.$loading, this.$expanded, this.$enabled, this.$style, this.$action, this.$colors, this.$onDismiss, $composer2, $changed2, $changed1, this.$changed2);
        return Unit.INSTANCE;
    }
}
