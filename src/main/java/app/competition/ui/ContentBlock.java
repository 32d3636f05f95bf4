/*
 * Packages the arguments of one of two composable calls so that Compose can run that call again
 * through invoke(composer, changed). The first constructor sets kind 0 and stores bottom-sheet
 * arguments. The second sets kind 1 and stores scaffold arguments in the same untyped fields, so
 * each field's real type depends on kind. invoke casts the fields back and forwards them, with a
 * changed mask, to the matching composable.
 */
package app.competition.ui;

import app.home.HomeBottomTab;
import app.ui.compose.BarSetup;
import app.ui.compose.UiComposables;
import app.ui3.SwipeState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBlock implements Function2 {

    public final int kind;

    public final boolean flag;

    /**
     * Holds a SwipeState for kind 0 and a BarSetup for kind 1. target, title and callback also
     * change type with kind, so cast them only after checking kind.
     */
    public final Object source;
    public final Object target;
    public final Object title;
    public final Object callback;
    public final boolean active;
    public final kotlin.Function handler;
    public final Function0 action;

    public ContentBlock(androidx.compose.ui.Modifier modifier, SwipeState swipeState, boolean z, HomeBottomTab homeBottomTab, List list, boolean z2, Function1 function1, Function0 function0, int i) {
        this.kind = 0;
        this.target = modifier;
        this.source = swipeState;
        this.flag = z;
        this.title = homeBottomTab;
        this.callback = list;
        this.active = z2;
        this.handler = function1;
        this.action = function0;
    }

    /**
     * function0 goes into action and function02 into handler, and invoke passes them back in that
     * same order, so AppScaffold receives them in the order given here.
     */
    public ContentBlock(String str, boolean z, boolean z2, BarSetup barSetup, String str2, Function2 function2, Function0 function0, Function0 function02, int i) {
        this.kind = 1;
        this.target = str;
        this.flag = z;
        this.active = z2;
        this.source = barSetup;
        this.title = str2;
        this.callback = function2;
        this.action = function0;
        this.handler = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The mask from updateChangedFlags(1) is passed as the composable's changed
                // argument. Compose reads bit 0 of that mask as a forced recomposition, so the
                // body runs instead of being skipped.
                int J = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.showBottomSheet((androidx.compose.ui.Modifier) target, (SwipeState) source, flag, (HomeBottomTab) title, (List) callback, active, (Function1) handler, action, composer, J);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) target;
                boolean z2 = flag;
                boolean z3 = active;
                BarSetup barSetup = (BarSetup) source;
                String str2 = (String) title;
                Function2 function2 = (Function2) callback;
                Function0 function0 = (Function0) handler;
                ((Integer) obj2).getClass();
                int J = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UiComposables.AppScaffold(str, z2, z3, barSetup, str2, function2, action, function0, (androidx.compose.runtime.Composer) obj, J);
                return Unit.INSTANCE;
            }
        }
    }
}
