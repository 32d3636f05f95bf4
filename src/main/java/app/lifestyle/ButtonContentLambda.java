/*
 * Function2 that re-runs ScreenEvents.showButtonContent with captured arguments on the Composer
 * passed as its first argument, then returns Unit.
 */
package app.lifestyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final boolean f$0;
    public final int f$1;
    public final Function0 f$2;
    public final int f$3;
    public final int f$4;

    /**
     * invoke later forwards these in constructor order (i, i2, z, function0), not in field-number
     * order.
     */
    public ButtonContentLambda(int i, int i2, boolean z, Function0 function0, int changed) {
        this.f$4 = i;
        this.f$1 = i2;
        this.f$0 = z;
        this.f$2 = function0;
        this.f$3 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Setting bit 0 forces the call to execute instead of skipping; stored flags 6 become 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
        ScreenEvents.showButtonContent(this.f$4, this.f$1, this.f$0, this.f$2, (Composer) obj, changed);
        return unit;
    }
}
