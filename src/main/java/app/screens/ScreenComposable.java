package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that forwards the captured modifier, model, style and callback to b_2.H. Both
 * variant branches make the same call. The flags value comes from k1.g_2.J(1), not from p1.
 */
public final class ScreenComposable implements Function2 {
    public final int variant;
    public final b2.t_2 modifier;
    public final kc.a_2 model;
    public final z2.l_2 style;
    public final Function1 callback;

    public ScreenComposable(b2.t_2 modifier, kc.a_2 model, z2.l_2 style, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.model = model;
        this.style = style;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    k1.m composer = (k1.m) p0;
                    int changedFlags = k1.g_2.J(1);
                    android.support.v4.media.session.b_2.H(modifier, this.model, style, callback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    k1.m composer = (k1.m) p0;
                    int changedFlags = k1.g_2.J(1);
                    android.support.v4.media.session.b_2.H(modifier, this.model, style, callback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
