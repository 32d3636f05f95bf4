/*
 * Draws one tab through TabRowKt.Tab, marked selected when its tabIndex equals selectedIndex. It
 * turns the Function1 click callback into a remembered f3_2 bound to that index. Compose invokes
 * it with a Composer and an Integer changed mask. When shouldExecute returns false, skipToGroupEnd
 * is called and nothing is drawn.
 */
package app.ui.widgets;

import app.ui4.f3_2;

import androidx.compose.runtime.Composer;
import app.compose2.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q3.m;

public final class ColorLambda
        implements Function2 {
    public final long $backgroundColor;
    public final long $contentColor;
    public final long $selectedColor;
    public final m $indicator;
    public final Function1 $onClick;
    public final int $selectedIndex;
    public final String $text;
    public final long $indicatorColor;
    public final int $tabIndex;

    public ColorLambda(final String text, final int tabIndex, final int selectedIndex, final long backgroundColor, final long contentColor, final long indicatorColor, final long selectedColor, final m indicator, final Function1 onClick) {
        super();
        this.$text = text;
        this.$tabIndex = tabIndex;
        this.$selectedIndex = selectedIndex;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$indicatorColor = indicatorColor;
        this.$selectedColor = selectedColor;
        this.$indicator = indicator;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        // Unboxing the second argument throws ClassCastException unless it is an Integer.
        final int changed = (Integer) o1;
        final Composer composerImpl = (Composer) composer;
        // shouldExecute gets false as its first value only when the low two bits are exactly 2.
        // For changed = 6, (6 & 3) == 2, so it gets false and 0; for changed = 3 it gets true and
        // 1.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            final int tabIndex = this.$tabIndex;
            final Function1 onClick = this.$onClick;
            // remembered click handler, recreated when the callback or the index changes
            final boolean invalid = composerImpl.changed(onClick) | composerImpl.changed(tabIndex);
            Object onTabClick = composerImpl.rememberedValue();
            // A new f3_2 built from the callback, the index and 4 is stored when invalid is true
            // or the remembered value is l_2.b. Otherwise the earlier one is reused.
            if (invalid || onTabClick == l_2.b) {
                onTabClick = new f3_2(onClick, tabIndex, 4);
                composerImpl.updateRememberedValue(onTabClick);
            }
            // The selected flag is computed on each call: tabIndex 2 with selectedIndex 2 gives
            // true, and tabIndex 1 gives false. The remembered value is cast to Function0, so it
            // throws ClassCastException if f3_2 does not implement it. The first argument is null.
            TabRowKt.Tab(null, this.$text, tabIndex == this.$selectedIndex, this.$backgroundColor, this.$contentColor, this.$indicatorColor, this.$selectedColor, this.$indicator, (Function0) onTabClick, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
