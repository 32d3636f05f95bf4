/*
 * Composable lambda that replays one of two buttons with the same stored value, click handler,
 * modifier and masks. Mode 0 calls HomeScreensKt.EnterTicketsButton and mode 1 calls
 * HomeScreensKt.CartButton. Both branches pass value, the normalized changed mask, flags,
 * modifier, the Composer and onToggle, in that order.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final int value;
    public final Function0 onToggle;
    public final int changed;
    public final int flags;

    /**
     * Mode 0 constructor. The two constructors differ only in parameter order, so calling the one
     * that takes the Modifier first draws CartButton instead.
     */
    public ToggleContent(int value, Function0 onToggle, Modifier modifier, int changed, int flags) {
        this.mode = 0;
        this.value = value;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        switch (this.mode) {
            case 0: {
                int value = this.value;
                Function0 onToggle = this.onToggle;
                Modifier modifier = this.modifier;
                // The lowest bit is forced on, so changed 0 becomes updateChangedFlags(1), while
                // flags passes through as stored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags = this.flags;
                HomeScreensKt.EnterTicketsButton(value, updateChangedFlags, flags, modifier, composer, onToggle);
                return Unit.INSTANCE;
            }
            default: {
                int value = this.value;
                Function0 onToggle = this.onToggle;
                Modifier modifier = this.modifier;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags = this.flags;
                HomeScreensKt.CartButton(value, updateChangedFlags, flags, modifier, composer, onToggle);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 1 constructor, which selects CartButton.
     */
    public ToggleContent(Modifier modifier, int value, Function0 onToggle, int changed, int flags) {
        this.mode = 1;
        this.modifier = modifier;
        this.value = value;
        this.onToggle = onToggle;
        this.changed = changed;
        this.flags = flags;
    }
}
