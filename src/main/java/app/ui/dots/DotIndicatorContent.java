/*
 * Captures the arguments of IconPainter.DotIndicator so a Composer can replay that call later.
 * invoke takes the Composer first, ignores the second argument and returns Unit.
 */
package app.ui.dots;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import indicator.IconPainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DotIndicatorContent implements Function2 {
    public final Modifier modifier;
    public final int count;
    public final int selected;
    public final DotIndicatorParams activeParams;
    public final DotIndicatorParams inactiveParams;
    public final float spacing;

    /**
     * The flags argument is not stored; nothing in this object reads it.
     */
    public DotIndicatorContent(final Modifier modifier, final int count, final int selected, final DotIndicatorParams activeParams, final DotIndicatorParams inactiveParams, final float spacing, final int flags) {
        this.modifier = modifier;
        this.count = count;
        this.selected = selected;
        this.activeParams = activeParams;
        this.inactiveParams = inactiveParams;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        // The changed value is always updateChangedFlags(7), 7 already having bit 0 set, whatever
        // flags the constructor received.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        IconPainter.DotIndicator(this.modifier, this.count, this.selected, this.activeParams, this.inactiveParams, this.spacing, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
