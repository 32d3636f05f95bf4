/*
 * Adapts one fixed call to b_2.H to the two-argument Function2 form: invoke takes the composer
 * from p0 and forwards the modifier, model, style and callback captured at construction.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that forwards the captured modifier, model, style and callback to b_2.H. Both
 * variant branches make the same call. The flags value comes from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), not from p1.
 */
public final class ScreenComposable implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final kc.a_2 model;
    public final z2.l_2 style;
    public final Function1 callback;

    /**
     * The variant value is stored as given; 0 selects the first branch and every other value the
     * default one.
     */
    public ScreenComposable(androidx.compose.ui.Modifier modifier, kc.a_2 model, z2.l_2 style, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.model = model;
        this.style = style;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Neither branch reads p1, so the second argument passed to invoke never affects the call.
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                    // The same constant 1 is passed on every call, so each call to b_2.H receives
                    // the same flags regardless of the caller.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    android.support.v4.media.session.b_2.H(modifier, this.model, style, callback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    android.support.v4.media.session.b_2.H(modifier, this.model, style, callback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
