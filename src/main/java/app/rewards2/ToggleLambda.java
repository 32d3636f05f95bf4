/*
 * Captures a boolean, two Function0 callbacks, a modifier and an int mask, and when invoked with a
 * composer it restarts one of two PassSections composables. Both targets receive every captured
 * value in the same order, so only kind separates them. The int passed to invoke is checked but
 * never used.
 */
package app.rewards2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambdas for the two toggle composables; kind selects which one.
public final class ToggleLambda implements Function2 {

    /**
     * 0 restarts infoToggleRow and any other value restarts membershipCard. Only the argument order of the
     * constructor decides which one.
     */
    public final int kind;

    public final boolean enabled;

    public final Function0 onClick;

    public final androidx.compose.ui.Modifier modifier;

    public final Function0 onLongClick;

    /**
     * This is the changed mask saved at construction; invoke reuses it with bit 0 forced on.
     */
    public final int flags;

    public ToggleLambda(androidx.compose.ui.Modifier modifier, boolean enabled, Function0 onClick, Function0 onLongClick, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    public ToggleLambda(boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, Function0 onLongClick, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flagsArg).getClass();
        switch (kind) {
            case 0:
                PassSections.infoToggleRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.modifier, composer, this.onClick, this.onLongClick, this.enabled);
                return Unit.INSTANCE;
            default:
                PassSections.membershipCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.modifier, composer, this.onClick, this.onLongClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
