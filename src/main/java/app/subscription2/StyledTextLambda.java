/*
 * Replays one SubscriptionUiKt.PulseIndicator call with a modifier, a long and four numeric
 * settings whenever Compose invokes it with a Composer.
 */
package app.subscription2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final long delayMillis;
    public final float horizontalPadding;
    public final androidx.compose.ui.Modifier modifier;
    public final int maxLines;
    public final float spacing;
    public final float verticalPadding;

    /**
     * The seventh argument, i2, is accepted but not stored, so it has no effect on the replayed
     * call.
     */
    public StyledTextLambda(androidx.compose.ui.Modifier modifier2, long j, float f, float f2, float f3, int i, int i2) {
        this.modifier = modifier2;
        this.delayMillis = j;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.spacing = f3;
        this.maxLines = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's int is ignored, and a fixed updateChangedFlags(1) is passed every time.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SubscriptionUiKt.PulseIndicator(this.modifier, this.delayMillis, this.horizontalPadding, this.verticalPadding, this.spacing, this.maxLines, composer, changed);
        return Unit.INSTANCE;
    }
}
