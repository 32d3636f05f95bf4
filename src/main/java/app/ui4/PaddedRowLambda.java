/*
 * Holds every argument of SheetBodyKt.sheetBody so the Compose runtime can replay that call as a
 * two-argument lambda. invoke checks the incoming Integer only for null, derives two changed
 * values with k1.g_2.J and forwards all stored fields with the supplied composer.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaddedRowLambda implements Function2 {

    public final Function0 onClick;
    public final b2.t_2 modifier;
    public final ComponentState state;
    public final float elevation;
    public final boolean enabled;
    public final i2.x1_2 colors;
    public final long contentColor;
    public final long borderColor;
    public final float borderWidth;
    public final long shadowColor;
    public final Function2 topContent;
    public final Function2 bottomContent;
    public final SheetConfig scope;
    public final u1.c_2 shape;
    public final int rowFlags;
    public final int pageIndex;

    public PaddedRowLambda(Function0 onClick, b2.t_2 modifier, ComponentState state, float elevation, boolean enabled, i2.x1_2 colors, long contentColor, long borderColor, float borderWidth, long shadowColor, Function2 topContent, Function2 bottomContent, SheetConfig scope, u1.c_2 shape, int changedFlags, int rowFlags, int pageIndex) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.state = state;
        this.elevation = elevation;
        this.enabled = enabled;
        this.colors = colors;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.shadowColor = shadowColor;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.scope = scope;
        this.shape = shape;
        this.rowFlags = rowFlags;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The composer is cast to k1.m, so a composer of another type throws ClassCastException
        // before sheetBody is reached.
        k1.m composer = (k1.m)composerObject;
        ((Integer)changedObject).getClass();
        // The first changed value comes from the constant 1 rather than from stored flags, and the
        // second from rowFlags. pageIndex goes through unconverted as the last argument.
        int changed = k1.g_2.J(1);
        int changed1 = k1.g_2.J(this.rowFlags);
        SheetBodyKt.sheetBody(this.onClick, this.modifier, this.state, this.elevation, this.enabled, this.colors, this.contentColor, this.borderColor, this.borderWidth, this.shadowColor, this.topContent, this.bottomContent, this.scope, this.shape, composer, changed, changed1, this.pageIndex);
        return Unit.INSTANCE;
    }
}
