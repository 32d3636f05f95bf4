package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes AccountMenuItemLabel with the captured arguments.
 */
public final class DetailLambda implements Function2 {
    public final b2.t_2 navigator;
    public final String label;
    public final m3.i_2 theme;
    public final boolean enabled;
    public final long duration;
    public final int flags;

    public DetailLambda(b2.t_2 navigator, String label, m3.i_2 theme, boolean enabled, long duration, int flags) {
        this.navigator = navigator;
        this.label = label;
        this.theme = theme;
        this.enabled = enabled;
        this.duration = duration;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        k1.m composer = (k1.m) p1;
        ((Number) p2).intValue();
        // flags is the stored changed mask here, and its low bit is forced on before J.
        int changedFlags = k1.g_2.J(this.flags | 1);
        CompetitionScreensKt.AccountMenuItemLabel(this.navigator, this.label, this.theme, this.enabled, this.duration,
                composer, changedFlags);
        return Unit.INSTANCE;
    }
}
