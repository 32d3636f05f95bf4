/*
 * Wraps a one-argument action in a two-argument callback whose behaviour depends on kind. Kind 0
 * recomposes scrollToTop with the action, and kind 1 forwards the first argument to the action.
 * Any other kind draws a close icon and passes it a remembered ActionRunner built around the
 * action.
 */
package app.ui3;

import app.theme.LoginOutcome;
import app.updater.ActionRunner;

import app.layout.modifier.l2_2;

import app.ui4.o4_2;

import app.compose2.f1;
import app.compose2.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Function1 action;

    /**
     * The index parameter is not stored, and kind is fixed at 0.
     */
    public ActionLambda(Function1 action, int index) {
        this.kind = 0;
        this.action = action;
    }

    /**
     * value becomes kind, and priority is ignored.
     */
    public ActionLambda(Function1 action, int value, byte priority) {
        this.kind = value;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Function1 action = this.action;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                // Neither the second argument nor any stored mask reaches scrollToTop; it gets
                // updateChangedFlags(1) instead.
                ScrollToTopHost.scrollToTop(action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // The cast to Unit throws ClassCastException for any other non-null second
                // argument; the value itself is unused.
                Unit it = (Unit) p2;
                action.invoke(p1);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                // mustCompose is false only when the low two bits equal 2. For example, changed 2
                // gives false, while 0, 1 and 3 give true. That result and bit 0 go to T, and when
                // T returns false, W runs instead of the drawing code.
                boolean mustCompose = (changed & 3) != 2;
                int skipBit = changed & 1;
                k0_2 composerImpl = (k0_2) composer;
                // Skip when nothing changed since the last composition.
                if (composerImpl.T(skipBit, mustCompose)) {
                    f1 compositionLocal = k1.n_2.a;
                    androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.melrorel.winyourdreamcar.R.drawable.ic_close_popup, composer, 0);
                    long color = LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.subtitle_color, 0.0F, composer, 0, 1);
                    androidx.compose.ui.Modifier modifier = l2_2.o(androidx.compose.ui.Modifier.Companion, 16);
                    boolean actionChanged = composerImpl.g(action);
                    Object remembered = composerImpl.Q();
                    // Remember the click handler until the action changes.
                    if (actionChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ActionRunner(action, 9);
                        composerImpl.n0(remembered);
                    }
                    // The remembered runner is cast to Function0 and passed with the sized
                    // modifier to b0.r_2.m. The result goes to o4_2.a together with the painter
                    // and the resolved color.
                    o4_2.a(painter, null, b0.r_2.m(modifier, false, null, null, (Function0) remembered, 15), color,
                            composer, 56, 0);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
