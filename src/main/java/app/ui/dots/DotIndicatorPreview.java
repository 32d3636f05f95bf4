/*
 * Stores the full argument list of EnumEntriesFactory.IndicatorDots so a Composer can call it
 * again later. invoke casts its first argument to Composer, sets bit 0 of changedFlags, passes the
 * result through updateChangedFlags and hands defaultFlags on as the last argument unchanged. The
 * mode 0 branch and the default branch make the identical call, so mode does not change the
 * result. Each call returns Unit.
 */
package app.ui.dots;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import pager.EnumEntriesFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DotIndicatorPreview implements Function2 {
    /**
     * Only selects a switch branch; both branches behave the same.
     */
    public final int mode;
    public final int count;
    public final int selected;
    public final Modifier modifier;
    /**
     * Forwarded unchanged, like the sizes, spacing and colors below.
     */
    public final int visibleCount;
    public final float spacing;
    public final float dotSize;
    public final float activeSize;
    public final float inactiveSize;
    public final long activeColor;
    public final long inactiveColor;
    /**
     * Changed bits of the original call; a stored 12 is passed on as updateChangedFlags(13).
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the final argument of IndicatorDots.
     */
    public final int defaultFlags;

    /**
     * mode comes last in the parameter list although it is the first field.
     */
    public DotIndicatorPreview(
            final int count, final int selected, final Modifier modifier, final int visibleCount, final float spacing, final float dotSize, final float activeSize, final float inactiveSize, final long activeColor, final long inactiveColor, final int changedFlags, final int defaultFlags, final int mode
    ) {
        this.mode = mode;
        this.count = count;
        this.selected = selected;
        this.modifier = modifier;
        this.visibleCount = visibleCount;
        this.spacing = spacing;
        this.dotSize = dotSize;
        this.activeSize = activeSize;
        this.inactiveSize = inactiveSize;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int mode = this.mode;
        final Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                // Bit 0 is forced before updateChangedFlags, for example 4 becomes 5.
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EnumEntriesFactory.IndicatorDots(this.count, this.selected, this.modifier, this.visibleCount, this.spacing, this.dotSize, this.activeSize, this.inactiveSize, this.activeColor, this.inactiveColor, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                final int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EnumEntriesFactory.IndicatorDots(this.count, this.selected, this.modifier, this.visibleCount, this.spacing, this.dotSize, this.activeSize, this.inactiveSize, this.activeColor, this.inactiveColor, composer, updatedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
