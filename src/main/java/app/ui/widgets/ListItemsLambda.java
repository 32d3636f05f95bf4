/*
 * A Function2 that Compose calls again to redraw a whole tab row. It stores the modifier, the tab
 * list, the selected tab, the selection callback, six long colours, the FontFamily stored as
 * $indicator, and the caller's flags. It forwards all of them to TabRowKtKt.TabRow with the
 * invoking Composer.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.font.FontFamily;

public final class ListItemsLambda
        implements Function2 {
    public final long $backgroundColor;
    public final long $contentColor;
    /**
     * The caller's changed mask. It is stored so the redraw can forward it with bit 0x1 added:
     * flags 0x30 becomes 0x31 before updateChangedFlags.
     */
    public final int $flags;
    public final long $indicatorColor;
    public final FontFamily $indicator;
    public final Modifier $modifier;
    public final Function1 $onTabSelected;
    public final int $selectedTab;
    public final long $selectedColor;
    /**
     * Kept as the reference the constructor received, so the lambda passes that same List object
     * to TabRow on every redraw.
     */
    public final List $tabs;
    public final long $unselectedColor;
    public final long $disabledColor;

    public ListItemsLambda(final Modifier modifier, final List tabs, final int selectedTab, final Function1 onTabSelected, final long backgroundColor, final long contentColor, final long indicatorColor, final long selectedColor, final long unselectedColor, final long disabledColor, final FontFamily indicator, final int flags) {
        super();
        this.$modifier = modifier;
        this.$tabs = tabs;
        this.$selectedTab = selectedTab;
        this.$onTabSelected = onTabSelected;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$indicatorColor = indicatorColor;
        this.$selectedColor = selectedColor;
        this.$unselectedColor = unselectedColor;
        this.$disabledColor = disabledColor;
        this.$indicator = indicator;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // The second argument is not read. The two trailing arguments are always 0, and only
        // $flags varies the mask between instances.
        TabRowKtKt.TabRow(this.$modifier, this.$tabs, this.$selectedTab, this.$onTabSelected, this.$backgroundColor, this.$contentColor, this.$indicatorColor, this.$selectedColor, this.$unselectedColor, this.$disabledColor, this.$indicator, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1), 0, 0);
        return Unit.INSTANCE;
    }
}
