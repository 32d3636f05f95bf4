/*
 * Wraps a call to an icon-and-text composable in the two-argument content shape, using the icon,
 * modifier, text value and label given at construction. Kind 0 renders a tile and any other kind a
 * card, with the same four values.
 */
package app.subscription2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final Object icon;
    public final androidx.compose.ui.Modifier modifier;
    public final m3.i_2 text;
    public final String label;

    public ContentLambda2(Object icon, androidx.compose.ui.Modifier modifier, m3.i_2 text, String label, int changed, int kind) {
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                int s = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int) 1);
                SubscriptionUiKt.IconTextTile(icon, modifier, text, label, composer, s);
                return Unit.INSTANCE;
            default:
                composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                s = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int) 1);
                SubscriptionUiKt.IconTextCard(icon, modifier, text, label, composer, s);
                return Unit.INSTANCE;
        }
    }
}
