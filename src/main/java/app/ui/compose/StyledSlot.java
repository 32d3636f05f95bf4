/*
 * Replays a HomeScreensKt.PagerDots call with the PagerState, the two widths, the two paddings and
 * the corner radius fixed at construction. Two stored masks are passed on after the Composer.
 */
package app.ui.compose;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledSlot implements Function2 {
    public final PagerState style;
    public final long startWidth;
    public final long endWidth;
    public final float startPadding;
    public final float endPadding;
    public final float cornerRadius;
    public final int flags;
    public final int changed;

    public StyledSlot(PagerState style, long startWidth, long endWidth, float startPadding, float endPadding, float cornerRadius, int flags, int changed) {
        this.style = style;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.cornerRadius = cornerRadius;
        this.flags = flags;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = this.changed;
        // The field names are crossed relative to their roles in the call. flags, with its lowest
        // bit set, is normalized as the first mask, while changed is passed untouched as the
        // second. For example, flags 0 and changed 0 send updateChangedFlags(1) and 0.
        HomeScreensKt.PagerDots(this.style, this.startWidth, this.endWidth, this.startPadding, this.endPadding, this.cornerRadius, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), changed);
        return Unit.INSTANCE;
    }
}
