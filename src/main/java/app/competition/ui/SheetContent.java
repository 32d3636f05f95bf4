/*
 * Holds the arguments of showConditionalButton so that Compose can run it again through
 * invoke(composer, changed). Both kinds make the same call.
 */
package app.competition.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContent implements Function2 {

    public final int kind;
    public final androidx.compose.ui.Modifier target;
    public final boolean enabled;
    public final Function0 action;

    public SheetContent(androidx.compose.ui.Modifier modifier, boolean z, Function0 function0, int i, int kind) {
        this.kind = kind;
        this.target = modifier;
        this.enabled = z;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The mask from updateChangedFlags(1) replaces the incoming changed value. The
                // Integer cast below only checks that value's type and throws on null or a
                // non-Integer.
                int J = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ((Integer) obj2).getClass();
                ScreenComposablesKt.showConditionalButton(target, enabled, action, composer, J, 0);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int J = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ((Integer) obj2).getClass();
                // This branch has no return of its own: control falls out of the switch to the
                // shared return below.
                ScreenComposablesKt.showConditionalButton(target, enabled, action, composer, J, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
