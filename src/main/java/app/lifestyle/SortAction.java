/*
 * Zero-argument callback for picking a sort option: it passes the captured SortAttribute to the
 * selection handler, then hides the sheet through SortSheetKt.hideSheet with the captured state,
 * callback and coroutine scope. $r8$classId picks a branch, but both branches do the same thing.
 */
package app.lifestyle;

import com.melrorel.domain.entities.SortAttribute;

import app.ui4.ComponentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SortAction implements Function0 {
    public final int $r8$classId;
    public final SortAttribute f$0;
    public final Function0 f$1;
    public final Function1 f$2;
    public final ComponentState f$3;
    public final CoroutineScope f$4;

    public SortAction(Function1 function1, SortAttribute sortAttribute, CoroutineScope coroutineScope, ComponentState componentState, Function0 function0, int i) {
        this.$r8$classId = i;
        this.f$2 = function1;
        this.f$0 = sortAttribute;
        this.f$4 = coroutineScope;
        this.f$3 = componentState;
        this.f$1 = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The handler runs first; if it throws, hideSheet is never reached, and the sheet
                // stays as it was.
                this.f$2.invoke(this.f$0);
                SortSheetKt.hideSheet(this.f$3, this.f$1, this.f$4);
                return Unit.INSTANCE;
            default:
                this.f$2.invoke(this.f$0);
                SortSheetKt.hideSheet(this.f$3, this.f$1, this.f$4);
                return Unit.INSTANCE;
        }
    }
}
