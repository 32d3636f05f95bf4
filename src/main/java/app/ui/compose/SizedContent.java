/*
 * Replays a HomeScreensKt.SectionButton call with the size, duration and click handler fixed at
 * construction.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedContent implements Function2 {
    public final int size;
    public final long duration;
    public final Function0 onClick;

    public SizedContent(int size, long duration, Function0 onClick, int changed) {
        this.size = size;
        this.duration = duration;
        this.onClick = onClick;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // The mask is always updateChangedFlags(1), regardless of the incoming Integer or the
        // changed value given to the constructor.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int size = this.size;
        HomeScreensKt.SectionButton(size, this.duration, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
