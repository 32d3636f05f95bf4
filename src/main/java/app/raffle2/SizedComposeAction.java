/*
 * Stores the arguments of one RaffleComposables.SizedContent call so the composable can be
 * replayed as a function of the composer and a changed-flags int. Each replay passes width,
 * height, the resize callback, the modifier and the three floats exactly as saved.
 */
package app.raffle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizedComposeAction implements Function2 {
    public final int width;
    public final int height;
    public final Function1 onResize;
    public final androidx.compose.ui.Modifier modifierState;
    public final float minSize;
    public final float maxSize;
    public final float radius;

    public SizedComposeAction(int i, int i2, Function1 function1, androidx.compose.ui.Modifier modifier, float f, float f2, float f3, int i3) {
        this.width = i;
        this.height = i2;
        this.onResize = function1;
        this.modifierState = modifier;
        this.minSize = f;
        this.maxSize = f2;
        this.radius = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flags are the fixed 3457, and the incoming int is ignored. Because 3457 is odd, the
        // force bit is always set.
        RaffleComposables.SizedContent(this.width, this.height, this.onResize, this.modifierState, this.minSize, this.maxSize, this.radius, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457));
        return Unit.INSTANCE;
    }
}
