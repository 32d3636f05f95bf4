package app.competition.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds draw the same conditional button with the same arguments. The int before kind is not
 * stored.
 */
public final class SheetContent implements Function2 {

    public final int kind;
    public final b2.t_2 target;
    public final boolean enabled;
    public final Function0 action;

    public SheetContent(b2.t_2 modifier, boolean z, Function0 function0, int i, int kind) {
        this.kind = kind;
        this.target = modifier;
        this.enabled = z;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                k1.m composer = (k1.m) obj;
                int J = k1.g_2.J(1);
                ((Integer) obj2).getClass();
                ScreenComposables.showConditionalButton(J, target, composer, action, enabled);
                return Unit.a;
            }
            default: {
                k1.m composer = (k1.m) obj;
                int J = k1.g_2.J(1);
                ((Integer) obj2).getClass();
                ScreenComposables.showConditionalButton(J, target, composer, action, enabled);
            }
        }
        return Unit.a;
    }
}
