/*
 * Function2 that re-runs ScreenEvents.showDialogAction with a captured FilterCategoryUiModel, Map
 * and Function1 on the Composer it receives. The $r8$classId value selects a branch, but both
 * branches make the same call, so any value gives the same result.
 */
package app.lifestyle;

import java.util.Map;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.home.FilterCategoryUiModel;

public final class DialogActionLambda implements Function2 {
    public final int $r8$classId;
    public final int f$0;
    public final Function1 f$1;
    public final Map f$2;
    public final FilterCategoryUiModel f$3;

    /**
     * i is kept as the changed flags in f$0, and i2 becomes the branch selector.
     */
    public DialogActionLambda(FilterCategoryUiModel filterCategoryUiModel, Map map, Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.f$3 = filterCategoryUiModel;
        this.f$2 = map;
        this.f$1 = function1;
        this.f$0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                // The cast on the following line only verifies that the second argument is a
                // Number; a non-Number throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing in bit 0 forces the call to run rather than skip; stored flags 0 become
                // 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.f$0 | 1);
                ScreenEvents.showDialogAction((FilterCategoryUiModel) this.f$3, (Map) this.f$2, (Function1) this.f$1, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.f$0 | 1);
                ScreenEvents.showDialogAction((FilterCategoryUiModel) this.f$3, (Map) this.f$2, (Function1) this.f$1, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
