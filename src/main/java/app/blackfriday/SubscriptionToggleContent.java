/*
 * A Function2 that calls PlanToggle again with the five captured values, so the toggle can be
 * composed again from this object alone.
 */
package app.blackfriday;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionToggleContent implements Function2 {
    public final boolean enabled;
    public final double fraction;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Modifier style;

    /**
     * The final int is not stored.
     */
    public SubscriptionToggleContent(boolean enabled, double fraction, Function0 onClick, Function0 onDismiss, Modifier style, int ignored) {
        this.enabled = enabled;
        this.fraction = fraction;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object incomingChanged) {
        Composer composer = (Composer) composerArg;
        ((Integer) incomingChanged).getClass();
        // Flags come from the fixed 24577, not from the incoming Integer, which is only cast and
        // so must be a non-null Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        PlanToggleKt.PlanToggle(enabled, fraction, onClick, onDismiss, style, composer, changed);
        return Unit.INSTANCE;
    }
}
