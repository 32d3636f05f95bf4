/*
 * Captures the arguments of one RaffleComposables.IndexedActionItem call so Compose can run it
 * again as a two-argument function of the composer and a changed-flags int. Each invoke replays
 * the stored kind, enabled flag, two floats and click callback exactly as saved.
 */
package app.raffle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWithFloats implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final float paddingStart;
    public final float paddingEnd;
    public final Function0 onClick;
    public final int flags;

    public ComposeCallWithFloats(int i, boolean z, float f, float f2, Function0 function0, int i2) {
        this.kind = i;
        this.enabled = z;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.onClick = function0;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets the force bit so the replayed call runs its body rather than skipping;
        // e.g. saved flags 6 become 7.
        RaffleComposables.IndexedActionItem(this.kind, this.enabled, this.paddingStart, this.paddingEnd, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
