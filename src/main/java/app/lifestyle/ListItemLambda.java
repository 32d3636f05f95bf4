/*
 * Function2 that redraws a prize section or prize slides from LifestylePrizeSectionKt for a
 * captured list, flag and three callbacks on the given Composer. $r8$classId picks the target on
 * every call: 0 shows the section, and any other value shows the slides.
 */
package app.lifestyle;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    public final Function1 f$0;
    public final Function0 f$1;
    public final boolean f$2;
    public final List f$3;
    public final int $r8$classId;
    public final Function1 f$4;

    /**
     * invoke forwards the values in this parameter order, and i2 selects the branch.
     */
    public ListItemLambda(List list, boolean z, Function1 function1, Function1 function12, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.f$3 = list;
        this.f$2 = z;
        this.f$0 = function1;
        this.f$4 = function12;
        this.f$1 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other composer lambdas here, the second argument is never cast or read, so
        // any object is accepted.
        switch (this.$r8$classId) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                // The fixed flags value 1 is used regardless of the caller's state, forcing the
                // call to run.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LifestylePrizeSectionKt.showPrizeSection(this.f$3, this.f$2, this.f$0, this.f$4, this.f$1, (Composer) obj, changed);
                return unit;
            }
            case 1: {
                Unit unit2 = Unit.INSTANCE;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LifestylePrizeSectionKt.showPrizeSlides(this.f$3, this.f$2, this.f$0, this.f$4, this.f$1, (Composer) obj, changed);
                return unit2;
            }
            default: {
                Unit unit3 = Unit.INSTANCE;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LifestylePrizeSectionKt.showPrizeSlides(this.f$3, this.f$2, this.f$0, this.f$4, this.f$1, (Composer) obj, changed);
                return unit3;
            }
        }
    }
}
