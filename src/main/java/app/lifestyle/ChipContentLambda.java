/*
 * Function2 that re-runs ScreenEvents.showChipContent on the given Composer with six captured
 * values plus two flag ints, returning Unit.
 */
package app.lifestyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final float f$0;
    public final Function0 f$1;
    public final int f$2;
    public final int f$3;
    public final boolean f$4;
    public final int f$5;

    /**
     * Fields are filled out of number order, but invoke forwards them back in this parameter
     * order; i4 is adjusted before use, while i5 is passed through unchanged as the last argument.
     */
    public ChipContentLambda(int i, int i2, float f, boolean z, int i3, Function0 function0, int i4, int i5) {
        this.f$5 = i;
        this.f$2 = i2;
        this.f$0 = f;
        this.f$4 = z;
        this.f$3 = i3;
        this.f$1 = function0;
        this.$$changed = i4;
        this.$$default = i5;
    }

    /**
     * The second argument is cast to Number only as a type check, so a non-Number throws
     * ClassCastException and its value is ignored. Setting bit 0 of the stored flags forces the
     * call to run; for example, 4 becomes 5.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ScreenEvents.showChipContent(this.f$5, this.f$2, this.f$0, this.f$4, this.f$3, this.f$1, (Composer) obj, changed, this.$$default);
        return unit;
    }
}
