/*
 * Function2 that redraws ScreenEvents.showFilterPanel on the given Composer with three captured
 * lists, two strings and four callbacks, returning Unit.
 */
package app.lifestyle;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterPanelLambda implements Function2 {
    public final Function1 f$0;
    public final Function1 f$1;
    public final Function1 f$2;
    public final Function0 f$3;
    public final String f$4;
    public final String f$5;
    public final List f$6;
    public final List f$7;
    public final List f$8;

    /**
     * The lists and strings get field numbers in reverse, yet invoke forwards every value back in
     * this parameter order.
     */
    public FilterPanelLambda(List list, List list2, List list3, String str, String str2, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i) {
        this.f$8 = list;
        this.f$7 = list2;
        this.f$6 = list3;
        this.f$5 = str;
        this.f$4 = str2;
        this.f$0 = function1;
        this.f$1 = function12;
        this.f$2 = function13;
        this.f$3 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The next line only checks that the second argument is a Number; a non-Number throws
        // ClassCastException.
        Unit unit = Unit.INSTANCE;
        ((Number) obj2).intValue();
        // The flags passed are the fixed value 100663297 rather than any captured state.
        int changed = RecomposeScopeImplKt.updateChangedFlags(100663297);
        ScreenEvents.showFilterPanel(this.f$8, this.f$7, this.f$6, this.f$5, this.f$4, this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, changed);
        return unit;
    }
}
