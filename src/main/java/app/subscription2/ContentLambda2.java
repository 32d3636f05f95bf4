package app.subscription2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders IconTextTile and every other kind renders IconTextCard, both with the same four
 * captured values.
 */
public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final Object icon;
    public final b2.t_2 modifier;
    public final m3.i_2 text;
    public final String label;

    /**
     * changed is not stored, so it has no effect on rendering.
     */
    public ContentLambda2(Object icon, b2.t_2 modifier, m3.i_2 text, String label, int changed, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.modifier = modifier;
        this.text = text;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                k1.m composer = (k1.m) p1;
                ((Integer) p2).getClass();
                // p2 must be an Integer or the cast throws. Its value is discarded and a fixed 1
                // is forwarded.
                int s = k1.g_2.J((int) 1);
                SubscriptionUiKt.IconTextTile(icon, modifier, text, label, composer, s);
                return Unit.INSTANCE;
            default:
                composer = (k1.m) p1;
                ((Integer) p2).getClass();
                s = k1.g_2.J((int) 1);
                SubscriptionUiKt.IconTextCard(icon, modifier, text, label, composer, s);
                return Unit.INSTANCE;
        }
    }
}
