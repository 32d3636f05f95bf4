/*
 * Function2 that redraws either the dialog content or the dialog footer of ScreenEvents for a
 * captured category, type, map, int and four callbacks. $r8$classId is read on every call: 0 picks
 * showDialogContent, and every other value picks showDialogFooter. All paths forward the captured
 * values in constructor order and return Unit.
 */
package app.lifestyle;

import java.util.Map;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.home.FilterCategoryUiModel;
import app.home.FilterTypeUiModel;

public final class DialogContentLambda implements Function2 {
    public final int $r8$classId;
    public final int $$changed;
    public final Function0 f$1;
    public final Function0 f$2;
    public final Function1 f$3;
    public final Function1 f$4;
    public final Map f$7;
    public final FilterTypeUiModel f$8;
    public final FilterCategoryUiModel f$9;

    /**
     * i goes to $$changed, and i3 selects the branch in invoke.
     */
    public DialogContentLambda(FilterCategoryUiModel filterCategoryUiModel, FilterTypeUiModel filterTypeUiModel, Map map, int i, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$9 = filterCategoryUiModel;
        this.f$8 = filterTypeUiModel;
        this.f$7 = map;
        // Despite its name, this value is forwarded as the fourth ordinary argument, not as the
        // composer flags.
        this.$$changed = i;
        this.f$4 = function1;
        this.f$3 = function12;
        this.f$2 = function0;
        this.f$1 = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        Unit unit2;
        Unit unit3;
        // Both arguments are cast before any branch runs; the second must be a Number, and its
        // value is ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$r8$classId) {
            case 0: {
                // The flags are the fixed value 73 on every call, independent of anything
                // captured.
                int changed = RecomposeScopeImplKt.updateChangedFlags(73);
                ScreenEvents.showDialogContent((FilterCategoryUiModel) this.f$9, (FilterTypeUiModel) this.f$8, (Map) this.f$7, this.$$changed, this.f$4, this.f$3, this.f$2, this.f$1, composer, changed);
                unit3 = Unit.INSTANCE;
                return unit3;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(73);
                ScreenEvents.showDialogFooter((FilterCategoryUiModel) this.f$9, (FilterTypeUiModel) this.f$8, (Map) this.f$7, this.$$changed, this.f$4, this.f$3, this.f$2, this.f$1, composer, changed);
                unit2 = Unit.INSTANCE;
                return unit2;
            }
            // Reached for any $r8$classId other than 0 and 1, including negatives, and behaves
            // exactly like case 1.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(73);
                ScreenEvents.showDialogFooter((FilterCategoryUiModel) this.f$9, (FilterTypeUiModel) this.f$8, (Map) this.f$7, this.$$changed, this.f$4, this.f$3, this.f$2, this.f$1, composer, changed);
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
