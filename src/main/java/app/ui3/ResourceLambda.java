/*
 * Re-runs ScoreSummary with an int, two Strings and four Integer resources captured at
 * construction. It acts as a restart callback that takes a Composer and an Integer. kind is not
 * used for dispatch here; it is simply passed as the first argument.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceLambda implements Function2 {
    public final int kind;
    public final Integer iconRes;
    public final String title;
    public final String subtitle;
    public final Integer startRes;
    public final Integer endRes;
    public final Integer colorRes;
    public final int flags;
    /**
     * Passed after the mask as ScoreSummary's last argument. It is separate from flags, which
     * supplies the mask.
     */
    public final int extra;

    public ResourceLambda(int kind, Integer iconRes, String title, String subtitle, Integer startRes, Integer endRes,
                          Integer colorRes, int flags, int extra) {
        this.kind = kind;
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.startRes = startRes;
        this.endRes = endRes;
        this.colorRes = colorRes;
        this.flags = flags;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // flags with bit 0 set goes through updateChangedFlags; the incoming Integer is unboxed
        // only to check its type.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CompetitionScreensKt.ScoreSummary(this.kind, this.iconRes, this.title, this.subtitle, this.startRes, this.endRes,
                this.colorRes, composer, changedFlags, this.extra);
        return Unit.INSTANCE;
    }
}
