/*
 * Composable lambda that redraws the lens dialog, forwarding the captured index, modifier, both
 * flags, the long color and the dismiss callback unchanged to EnumEntriesFactory.LensDialog.
 */
package app.ticket.ui;

import app.compose2.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.lens.EnumEntriesFactory;

import app.ui.modifier.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LensDialogContentWrapper implements Function2 {
    public final int index;
    public final Modifier2 modifier;
    public final boolean checked;
    public final boolean enabled;
    /**
     * Kept as a raw long and passed on without any conversion.
     */
    public final long color;
    public final Function0 onDismiss;

    public LensDialogContentWrapper(int index, Modifier2 modifier, boolean checked, boolean enabled, long color, Function0 onDismiss, int flags) {
        this.index = index;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.color = color;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask always derives from 1. The incoming Integer is only null-checked, and
        // the constructor's flags play no part.
        int changed = ComposeUtils.updateChangedFlags(1);
        int index = this.index;
        Modifier2 modifier = this.modifier;
        boolean checked = this.checked;
        boolean enabled = this.enabled;
        EnumEntriesFactory.LensDialog(index, modifier, checked, enabled, this.color, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
