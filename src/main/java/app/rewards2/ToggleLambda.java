package app.rewards2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambdas for the two toggle composables; kind selects which one.
public final class ToggleLambda implements Function2 {

    /**
     * 0 restarts ToggleRow and any other value restarts ToggleCard. Only the argument order of the
     * constructor decides which one.
     */
    public final int kind;

    public final boolean enabled;

    public final Function0 onClick;

    public final b2.t_2 modifier;

    public final Function0 onLongClick;

    /**
     * Always sent with the low bit set, so 6 becomes 7 and 7 stays 7.
     */
    public final int flags;

    public ToggleLambda(b2.t_2 modifier, boolean enabled, Function0 onClick, Function0 onLongClick, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    public ToggleLambda(boolean enabled, Function0 onClick, b2.t_2 modifier, Function0 onLongClick, int flags) {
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
        k1.m composer = (k1.m) composerArg;
        ((Integer) flagsArg).getClass();
        switch (kind) {
            case 0:
                PassSections.ToggleRow(k1.g_2.J(this.flags | 1), this.modifier, composer, this.onClick, this.onLongClick, this.enabled);
                return Unit.INSTANCE;
            default:
                PassSections.ToggleCard(k1.g_2.J(this.flags | 1), this.modifier, composer, this.onClick, this.onLongClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
