/*
 * Replays a UiComposables.TopBarBackButton call with the modifier, enabled flag, weight and click
 * handler captured at construction. This lets the call be passed around as a Function2 of Composer
 * and mask.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final float weight;
    public final Function0 onClick;
    /**
     * Mask from the original call; for example, 4 reaches TopBarBackButton as
     * updateChangedFlags(5).
     */
    public final int changed;

    public OptionContent(androidx.compose.ui.Modifier modifier, boolean enabled, float weight, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.weight = weight;
        this.onClick = onClick;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is only unboxed. The mask sent to TopBarBackButton is the stored changed with
        // its lowest bit set, run through RecomposeScopeImplKt.updateChangedFlags.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments keep the stored order, with the Composer placed before the mask.
        UiComposables.TopBarBackButton(this.modifier, this.enabled, this.weight, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
