/*
 * Holds the arguments of one RaffleEntryBanner call so Compose can rerun it as a restart lambda.
 * invoke casts the first argument to the Composer and checks the integer only for null and type.
 * It then replays the stored values.
 */
package app.raffle2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final Modifier modifier;

    public final long color;

    public final boolean enabled;

    public final int count;

    public final boolean highlighted;

    public final Function0 onClick;

    /**
     * Changed-mask from the first call; invoke sets its lowest bit before passing it through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Passed to RaffleEntryBanner unchanged on every rerun.
     */
    public final int defaultFlags;

    public ButtonComposable(Modifier modifier2, long color, boolean enabled, int count, boolean highlighted, Function0 function0, int changed, int defaultFlags) {
        this.modifier = modifier2;
        this.color = color;
        this.enabled = enabled;
        this.count = count;
        this.highlighted = highlighted;
        this.onClick = function0;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        RaffleComponents.RaffleEntryBanner(this.modifier, this.color, this.enabled, this.count, this.highlighted, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
